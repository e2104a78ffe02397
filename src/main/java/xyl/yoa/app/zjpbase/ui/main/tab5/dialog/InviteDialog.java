/*
 * Shows a bottom-anchored invite sheet whose QR code and invite-code text are filled by setData,
 * and routes its two image buttons through saveImage. The first button only forwards to the
 * DialogInterFace host callback. The second requests storage permission through XXPermissions and,
 * once it is granted, captures the llSave view as a PNG in the album before telling the host. Both
 * paths use the same listener field, so setDialogInterFace must be called before either button is
 * tapped.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.orhanobut.logger.Logger;

import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogInviteBinding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor;

/**
 * 邀请
 */
public class InviteDialog extends IBaseDialog<AppDialogInviteBinding> {


    /**
     * Host callback assigned through setDialogInterFace; both button paths call it without a null
     * check, so it must be set before the dialog is used.
     */
    DialogInterFace dialogInterFace;

    public InviteDialog(@NonNull Context context) {
        super(context);
    }

    public InviteDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * 获取binding
     */
    @Override
    protected AppDialogInviteBinding getViewBinding() {
        return AppDialogInviteBinding.inflate(getLayoutInflater());
    }


    /**
     * 设置布局 (通过LayoutId设置)
     */
    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_invite;
    }

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        // Sets inherited IBaseDialog fields for bottom placement and for cancelling by back press
        // or by a touch outside.
        gravityResid = Gravity.BOTTOM;
        Cancelable = true;
        CanceledOutside = true;
        binding.ivWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 skips the permission request and hands the action straight to the host.
                saveImage(1);
            }
        });
        binding.ivSaveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("保存图片");
                saveImage(2);
            }
        });
    }

    /**
     * webUrl becomes the QR payload, and cuid is shown after the 邀请码 label; for example, cuid A12
     * shows 邀请码：A12.
     */
    public void setData(String webUrl, String cuid) {
        Bitmap bitmap = generateQRCode(webUrl);
        binding.ivQrCode.setImageBitmap(bitmap);
        binding.tvInviteNumber.setText("邀请码：" + cuid);
    }

    /**
     * Encodes content as a 700 by 700 QR BitMatrix and copies it module by module into a bitmap;
     * returns null if ZXing cannot encode the content.
     */
    public Bitmap generateQRCode(String content) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, 700, 700);
            // The size is read back from the matrix rather than assumed, so the loops follow
            // whatever dimensions encode produced.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 is enough because only opaque black and white are written; a 700 by 700
            // bitmap means 490,000 setPixel calls.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any type other than 1 takes the save-to-album path, so 2 is never checked explicitly.
     */
    private void saveImage(int type) {
        if (type == 1) {
            dialogInterFace.ivWeChat();
        } else {
            //申请存储权限
            XXPermissions.with(context).permission(PermissionLists.getManageExternalStoragePermission())
                    .interceptor(new PermissionInterceptor())
                    .description(new PermissionDescription())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                            // On any denial the image is not saved and the host is not notified;
                            // the context is cast to Activity here, so the dialog must be built
                            // with an Activity context.
                            if (!deniedList.isEmpty()) {
                                /**
                                 * 部分权限未正常授予
                                 */
                                XXPermissions.isDoNotAskAgainPermissions((Activity) context, deniedList);
                            } else {
                                /**
                                 * 所有权限正常授予
                                 */
                                Bitmap bitmap = CommonUtil.viewToBitmap(binding.llSave);
                                // The llSave view is captured first and written to the album as
                                // PNG, and only then is the host told through ivSaveImage.
                                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                                dialogInterFace.ivSaveImage();
                                // Recycling comes last because the save needs the pixels; the null
                                // and isRecycled checks cover a capture that returned nothing.
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                        }
                    });
        }
    }

    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    /**
     * Callbacks for the two image buttons: ivWeChat fires at once, while ivSaveImage fires only
     * after permission is granted and the save call has run.
     */
    public interface DialogInterFace {
        void ivWeChat();

        void ivSaveImage();
    }
}
