/*
 * Bottom-anchored confirmation dialog for deleting a post, with a delete button and a cancel
 * button. Each button notifies the registered DialogInterFace and then dismisses, and dismiss is
 * overridden to also notify the listener, so a button tap produces two callbacks in order:
 * tvDetele or tvCancel first, then dismiss. setDialogInterFace must be called before any button
 * tap or dismissal.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogPublishPostDeteleBinding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;

/**
 * @des  删除帖子弹框
 */
public class DialogPublishPostDelete extends IBaseDialog<AppDialogPublishPostDeteleBinding> {

    @Override
    protected AppDialogPublishPostDeteleBinding getViewBinding() {
        return AppDialogPublishPostDeteleBinding.inflate(getLayoutInflater());
    }

    public DialogPublishPostDelete(@NonNull Context context) {
        super(context);
    }

    public DialogPublishPostDelete(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_publish_post_detele;
    }

    @Override
    public void initView() {
        // 设置Gravity（设置弹框的位置）
        this.gravityResid = Gravity.BOTTOM;
        // 设置点击外部时弹框是否取消
        this.Cancelable = true;
        this.CanceledOutside = true;
        this.animationsResidABoolean = true;

        binding.tvDetele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete callback fires before closing, so the listener sees tvDetele and then
                // dismiss.
                dialogInterFace.tvDetele();
                DialogPublishPostDelete.this.dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogInterFace.tvCancel();
                DialogPublishPostDelete.this.dismiss();
            }
        });
    }


    /**
     * Package-private and not null-checked; dismiss and both buttons rely on it being set.
     */
    DialogInterFace dialogInterFace;


    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Only forwards to the superclass, adding no behaviour.
        super.setOnDismissListener(listener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the dialog has closed, on every call to dismiss, not only from the two
        // buttons.
        dialogInterFace.dismiss();
    }

    public interface DialogInterFace {
        void dismiss();

        void tvDetele();

        void tvCancel();
    }
}
