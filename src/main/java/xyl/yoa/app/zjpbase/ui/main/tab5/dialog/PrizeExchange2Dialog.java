/*
 * Centred prize-redemption dialog that shows a prize's image and name. On confirm it hands the
 * text of its address, recipient and phone fields to the host and then closes. setDataUI only
 * fills the image and name from the bean; the three text fields are read when confirm is tapped,
 * not during setup.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogPrizeExchange2Binding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;
import xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

/**
 * 中奖兑换
 */
public class PrizeExchange2Dialog extends IBaseDialog<AppDialogPrizeExchange2Binding> {
    DialogInterFace dialogInterFace;

    public PrizeExchange2Dialog(@NonNull Context context) {
        super(context);
    }

    public PrizeExchange2Dialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * 获取binding
     */
    @Override
    protected AppDialogPrizeExchange2Binding getViewBinding() {
        return AppDialogPrizeExchange2Binding.inflate(getLayoutInflater());
    }


    /**
     * 设置布局 (通过LayoutId设置)
     */
    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_prize_exchange_2;
    }

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        gravityResid = Gravity.CENTER;
        Cancelable = true;
        CanceledOutside = true;

        binding.ivClose.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // Closing this way sends nothing to the host.
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // The three strings are passed in the order address, user name, phone to match the
                // DialogInterFace signature; swapping them here would silently mislabel the values
                // for the host.
                dialogInterFace.tvConfirm(binding.tvAddress.getText().toString(), binding.tvUserName.getText().toString(), binding.tvTel.getText().toString());
                dismiss();
            }
        });
    }

    /**
     * Only the image and name are set here; the address, name and phone fields are left as they
     * are.
     */
    public void setDataUI(SystemRecordRecordListBean bean) {
        GlideUtils.getInstance().load(context, binding.ivImage, bean.getPrizeImage(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvPrizeName.setText(CommonUtil.getStringToNullOrLength0(bean.getPrizeName()));
    }

    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    public interface DialogInterFace {
        /**
         * Single callback carrying the three field texts as read at the moment confirm is tapped.
         */
        void tvConfirm(String address, String userName, String tel);
    }
}
