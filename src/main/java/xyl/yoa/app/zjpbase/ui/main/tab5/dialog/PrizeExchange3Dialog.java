/*
 * Centred dialog showing a redeemed prize's delivery state: its image and name, the recipient's
 * address, name and phone, and either a logistics block with courier and tracking number or a hint
 * when those are missing. setDataUI fills everything from one SystemRecordRecordListBean. The copy
 * button passes the displayed tracking number to the host and leaves the dialog open.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogPrizeExchange3Binding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;
import xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

/**
 * 中奖兑换
 */
public class PrizeExchange3Dialog extends IBaseDialog<AppDialogPrizeExchange3Binding> {


    DialogInterFace dialogInterFace;

    public PrizeExchange3Dialog(@NonNull Context context) {
        super(context);
    }

    public PrizeExchange3Dialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * 获取binding
     */
    @Override
    protected AppDialogPrizeExchange3Binding getViewBinding() {
        return AppDialogPrizeExchange3Binding.inflate(getLayoutInflater());
    }


    /**
     * 设置布局 (通过LayoutId设置)
     */
    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_prize_exchange_3;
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
                dismiss();
            }
        });

        binding.tvCopyNumber.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // Unlike the other buttons, this one does not dismiss, so the user can copy and
                // keep reading; the text sent is whatever tvNumber currently shows.
                dialogInterFace.tvCopyNumber(binding.tvNumber.getText().toString());
            }
        });
    }

    public void setDataUI(SystemRecordRecordListBean bean) {
        GlideUtils.getInstance().load(context, binding.ivImage, bean.getPrizeImage(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvPrizeName.setText(CommonUtil.getStringToNullOrLength0(bean.getPrizeName()));

        // Both courier and number must be non-blank after trimming for the logistics block to
        // show; for example, a company with a number of "  " still shows the hint and hides
        // llLogistics.
        if (StringUtils.isTrimEmpty(bean.getCompany()) || StringUtils.isTrimEmpty(bean.getNumber())) {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.llLogistics.setVisibility(View.GONE);
        } else {
            binding.tvHint.setVisibility(View.GONE);
            binding.llLogistics.setVisibility(View.VISIBLE);
            // Company and number are written only in this branch, so in the hint case those views
            // keep the text they already held.
            binding.tvCompany.setText("快递公司：" + CommonUtil.getStringToNullOrLength0(bean.getCompany()));
            binding.tvNumber.setText(CommonUtil.getStringToNullOrLength0(bean.getNumber()));
        }

        // Address, recipient and phone are filled in both cases, each behind a fixed label and
        // passed through getStringToNullOrLength0.
        binding.tvAddress.setText("收货地址：" + CommonUtil.getStringToNullOrLength0(bean.getAddress()));
        binding.tvUserName.setText("收件人：" + CommonUtil.getStringToNullOrLength0(bean.getName()));
        binding.tvTel.setText("手机号码：" + CommonUtil.getStringToNullOrLength0(bean.getPhone()));
    }

    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    public interface DialogInterFace {
        void tvCopyNumber(String number);
    }
}
