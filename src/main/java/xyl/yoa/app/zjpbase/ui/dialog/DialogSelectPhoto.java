/*
 * Bottom dialog offering camera, photo or cancel, and reporting the choice through
 * DialogInterFace. initView sets the inherited placement and cancel flags and wires the three
 * buttons on the view binding. Each button calls its callback first and then dismisses, so the
 * listener from setDialogInterFace must be in place before the dialog is shown.
 */
package xyl.yoa.app.zjpbase.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogSelectPhotoBinding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;

public class DialogSelectPhoto extends IBaseDialog<AppDialogSelectPhotoBinding> {

    DialogInterFace dialogInterFace;

    public DialogSelectPhoto(Context context) {
        super(context);
    }

    public DialogSelectPhoto(Context context, int theme) {
        super(context, theme);
    }


    @Override
    protected AppDialogSelectPhotoBinding getViewBinding() {
        return AppDialogSelectPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_select_photo;
    }

    @Override
    public void initView() {
        // Inherited display options: bottom gravity, closing by the back key and by an outside
        // touch, and the animation flag on.
        gravityResid = Gravity.BOTTOM;
        Cancelable = true;
        CanceledOutside = true;
        animationsResidABoolean = true;
        // The callback runs before dismiss, so the caller's handler runs before the dialog closes.
        binding.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterFace.tvCamera();
                dismiss();
            }
        });
        binding.tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterFace.tvPhoto();
                dismiss();
            }
        });
        // Cancel is reported through tvCancel as well as dismissing. Callers can therefore tell
        // this button from an outside touch or the back key, which close the dialog without a
        // callback.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterFace.tvCancel();
                dismiss();
            }
        });
    }

    public interface DialogInterFace {
        void tvCamera();

        void tvPhoto();

        void tvCancel();
    }

    /**
     * Must be set before any button is tapped. A later call replaces the listener.
     */
    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }
}
