/*
 * Base Dialog that inflates its content from a subclass ViewBinding and then applies window
 * settings taken from protected fields. onCreate sets the content and runs initView. Only
 * afterwards does it apply the cancel flags, gravity, optional animation and decor padding, so
 * subclasses may change those fields in their constructor or in initView. The window is then made
 * full width, wraps its content height and dims what lies behind it by half.
 */
package xyl.yoa.app.zjpbase.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.orhanobut.logger.Logger;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.utils.LogUtils;

public abstract class IBaseDialog<VB extends ViewBinding> extends Dialog implements IDialog {
    private final String TAG = "IBaseDialog";
    /**
     * 设置窗口的位置，常用值如下
     * Gravity.CENTER
     * Gravity.TOP
     * Gravity.BOTTOM
     * Gravity.CENTER_HORIZONTAL
     * Gravity.CENTER_VERTICAL
     */
    protected int gravityResid = Gravity.CENTER;
    /**
     * 是否启用动画效果
     */
    protected boolean animationsResidABoolean = false;
    /**
     * 动画资源
     */
    protected int animationsResid = R.style.Custom_Dialog_Animation;
    /**
     * 设置是否可以通过点击back键取消
     */
    protected boolean Cancelable = false;
    /**
     * 设置是否可以通过点击Dialog外区域取消
     */
    protected boolean CanceledOutside = false;
    /**
     * Applied in pixels to the window's decor view in onCreate; the defaults of 0 add no padding.
     */
    protected int paddLeft = 0;
    protected int paddTop = 0;
    protected int paddRight = 0;
    protected int paddBottom = 0;
    protected Context context;
    public VB binding;

    public IBaseDialog(Context context, int style) {
        super(context, style);
        this.context = context;
    }

    public IBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.e(TAG+"——onCreate()");
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());

        // initView runs before the flags and window settings below are applied, so values it
        // assigns to those fields take effect.
        initView();
        setCancelable(Cancelable);
        setCanceledOnTouchOutside(CanceledOutside);

        Window window = this.getWindow();
        window.setGravity(gravityResid);
        // animationsResid is used only when animationsResidABoolean is true.
        if (animationsResidABoolean)
            window.setWindowAnimations(animationsResid);
        window.getDecorView().setPadding(paddLeft, paddTop, paddRight, paddBottom);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtils.d(TAG+"——dismiss()");
            }
        });
    }

    protected abstract VB getViewBinding();

    @Override
    public void dismiss() {
        super.dismiss();
        Logger.e(TAG+"——dismiss()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.e(TAG+"——onStop()");
    }
}
