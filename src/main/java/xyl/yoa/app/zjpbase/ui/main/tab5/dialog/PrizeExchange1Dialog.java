/*
 * Centred prize-redemption dialog that shows the prize image, the prize name and a description
 * supplied by the caller, and reports a confirm tap to the host. setDataUI fills the views from a
 * SystemRecordRecordListBean. The close button only dismisses, while the confirm button notifies
 * the host and then dismisses.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogPrizeExchange1Binding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;
import xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

/**
 * 中奖兑换
 */
public class PrizeExchange1Dialog extends IBaseDialog<AppDialogPrizeExchange1Binding> {


    DialogInterFace dialogInterFace;

    public PrizeExchange1Dialog(@NonNull Context context) {
        super(context);
    }

    public PrizeExchange1Dialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * 获取binding
     */
    @Override
    protected AppDialogPrizeExchange1Binding getViewBinding() {
        return AppDialogPrizeExchange1Binding.inflate(getLayoutInflater());
    }


    /**
     * 设置布局 (通过LayoutId设置)
     */
    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_prize_exchange_1;
    }

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        gravityResid = Gravity.CENTER;
        Cancelable = true;
        CanceledOutside = true;

        // Close dismisses without touching the host callback, so no listener needs to be set for
        // it.
        binding.ivClose.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                dismiss();
            }
        });

        binding.tvConfirm.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // The host is told before dismiss, so it runs while the dialog is still showing;
                // dialogInterFace must already be set.
                dialogInterFace.tvConfirm();
                dismiss();
            }
        });
    }

    /**
     * description is shown exactly as given, while the prize name passes through
     * CommonUtil.getStringToNullOrLength0 before display.
     */
    public void setDataUI(SystemRecordRecordListBean bean, String description) {
        GlideUtils.getInstance().load(context, binding.ivImage, bean.getPrizeImage(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvPrizeName.setText(CommonUtil.getStringToNullOrLength0(bean.getPrizeName()));
        binding.tvDescription.setText(description);
    }

    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    public interface DialogInterFace {
        void tvConfirm();
    }
}
