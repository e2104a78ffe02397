/*
 * Bottom-anchored dialog that lets the user pick one type name from a scrolling picker and report
 * it. setData fills the picker from the list and resets the selected index to 0, the change
 * listener keeps the current index in position, and the confirm button passes that index to the
 * registered DialogInterFace and then dismisses. Both setData and setDialogInterFace must run
 * before the user taps confirm, since the callback field is used without a null check.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.dialog;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogPostTypeBinding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;
import xyl.yoa.app.zjpbase.bean.SystemBbsTypeListBean;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.widget.pickerview.NumberPickerView;

/**
 * @des  选择话题类型弹框
 */
public class DialogPostType extends IBaseDialog<AppDialogPostTypeBinding> {

    private String TAG = getClass().getSimpleName();

    @Override
    protected AppDialogPostTypeBinding getViewBinding() {
        return AppDialogPostTypeBinding.inflate(getLayoutInflater());
    }


    public DialogPostType(@NonNull Context context) {
        super(context);
    }

    public DialogPostType(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_post_type;
    }

    @Override
    public void initView() {
        // 设置Gravity（设置弹框的位置）
        this.gravityResid = Gravity.BOTTOM;
        // 设置点击外部时弹框是否取消
        this.Cancelable = true;
        this.CanceledOutside = true;
        this.animationsResidABoolean = true;

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is an index into the list last given to setData, so the caller maps it
                // back with that list's get(position).
                dialogInterFace.tvConfirm(position);
                dismiss();
            }
        });
    }

    /**
     * Set only through setDialogInterFace; it stays null until then.
     */
    DialogInterFace dialogInterFace;
    private int position;


    /**
     * 设置可选的类型列表
     */
    public void setData(List<SystemBbsTypeListBean> data) {
        // Names are copied in list order, so picker value i always corresponds to data item i.
        String displayedValues[] = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            displayedValues[i] = data.get(i).getTypeName();
        }
        // Reset here so that confirming without scrolling reports the first item, even after the
        // list is replaced.
        position = 0;
        binding.numberPickerView.setDisplayedValues(displayedValues);
        binding.numberPickerView.setMinValue(0);
        // The range is index based, e.g. three types give values 0 to 2.
        binding.numberPickerView.setMaxValue(displayedValues.length - 1);
        binding.numberPickerView.setValue(0);//默认选中第几个
        binding.numberPickerView.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                position = newVal;
                // Logs whether the picker callback arrived on the main thread, together with the
                // new index.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d(TAG + "——1--回调所处线程名称:" + Thread.currentThread().getName() + "——当前选中值:" + String.valueOf(newVal));
                } else {
                    LogUtils.d(TAG + "——2--回调所处线程名称:" + Thread.currentThread().getName() + "——当前选中值:" + String.valueOf(newVal));
                }
            }
        });
    }


    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    public interface DialogInterFace {
        void tvConfirm(int i);
    }
}
