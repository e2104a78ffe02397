/*
 * Centred make-up sign-in dialog that shows the current coin balance and offers two actions,
 * make-up sign-in and recharge. Each action is reported to the host and followed by dismissal.
 * setTvCurrentGoldCoin fills the balance text, and the close icon only dismisses.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogSignInRetroactiveBinding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;

/**
 * 补签申请弹窗
 */
public class SignInRetroactiveDialog extends IBaseDialog<AppDialogSignInRetroactiveBinding> {


    DialogInterFace dialogInterFace;

    public SignInRetroactiveDialog(@NonNull Context context) {
        super(context);
    }

    public SignInRetroactiveDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * 获取binding
     */
    @Override
    protected AppDialogSignInRetroactiveBinding getViewBinding() {
        return AppDialogSignInRetroactiveBinding.inflate(getLayoutInflater());
    }


    /**
     * 设置布局 (通过LayoutId设置)
     */
    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_sign_in_retroactive;
    }

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        gravityResid = Gravity.CENTER;
        Cancelable = true;
        CanceledOutside = true;

        // These two buttons use View.OnClickListener, unlike the close icon, and each notifies the
        // host before dismiss, so dialogInterFace must be set first.
        binding.tvSignInRetroactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterFace.tvSignInRetroactive();
                dismiss();
            }
        });


        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterFace.tvRecharge();
                dismiss();
            }
        });

        binding.ivClose.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The value is shown unchanged after the 当前金币数量 label; for example, 120 becomes 当前金币数量：120.
     */
    public void setTvCurrentGoldCoin(String goldCoinCount) {
        binding.tvCurrentGoldCoin.setText("当前金币数量：" + goldCoinCount);
    }

    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    /**
     * One callback per action button; neither carries any data.
     */
    public interface DialogInterFace {
        void tvSignInRetroactive();

        void tvRecharge();
    }
}
