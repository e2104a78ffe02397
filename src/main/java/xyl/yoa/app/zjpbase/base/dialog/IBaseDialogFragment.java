/*
 * Base dialog fragment that shows its content full screen from a view binding, and optionally
 * registers with EventBus and applies an immersive status bar. onCreateView calls
 * beforeSetContentView, gets the binding, registers with EventBus if enabled, then calls
 * beforeInitView. onViewCreated then sets up the immersion bar and calls initView. RxJava
 * subscriptions added through addSubscribe are cleared in onDestroy. The screen size is re-read on
 * every onStart and on configuration change.
 */
package xyl.yoa.app.zjpbase.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.base.IBaseImpl;
import xyl.yoa.app.zjpbase.utils.LogUtils;

/**
 * <pre>
 *
 *      desc  : 基类Dialog
 * </pre>
 */
public abstract class IBaseDialogFragment<V extends ViewBinding> extends DialogFragment implements IBaseImpl {

    /**
     * Set in onAttach; onDestroyView casts it to Activity to hide the soft keyboard.
     */
    protected Context mContext;

    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Assigned in onCreateView from getViewBinding; rootView is its root and becomes the
     * fragment's view.
     */
    protected V binding;
    protected View rootView;

    /**
     * Created lazily by the first addSubscribe call, so it stays null if nothing was ever
     * subscribed.
     */
    private CompositeDisposable mCompositeDisposable;
    protected ImmersionBar mImmersionBar;

    /**
     * 是否使用沉浸式
     */
    protected abstract boolean isImmersionBarEnabled();

    /**
     * Only called from onViewCreated when isImmersionBarEnabled returns true; until then
     * mImmersionBar is null.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.navigationBarEnable(false);
        mImmersionBar.navigationBarWithKitkatEnable(false);
        mImmersionBar.init();
    }

    /**
     * 状态栏深色字体
     */
    protected void initWhiteStatusBar() {
        // Depends on initImmersionBar having run first, since it dereferences mImmersionBar.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtils.d(TAG + "——onAttach()");
        this.mContext = context;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d(TAG + "——onSaveInstanceState()");
    }

    /**
     * setStyle only affects the dialog if it runs before the dialog is created, which is why it is
     * called in onCreate rather than in a later callback.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG + "——onCreate()" + "--savedInstanceState--" + savedInstanceState);

        //全屏显示
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullDialogFragment);

    }

    /**
     * Called once per onCreateView; its root is returned as the fragment's view, so it must not
     * return null.
     */
    protected abstract V getViewBinding();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d(TAG + "——onCreateView()——savedInstanceState——" + savedInstanceState);
        beforeSetContentView();
        binding = getViewBinding();
        rootView = binding.getRoot();

        // Registration here is paired with the unregister in onDestroy, and both are decided by
        // the same isEventBusEnable result.
        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        beforeInitView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(TAG + "——onViewCreated()——savedInstanceState——" + savedInstanceState);
        // Runs before initView, so initView can call initWhiteStatusBar on an already created
        // mImmersionBar.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView(savedInstanceState);
    }

    /**
     * 在{@link #onDestroy()}中调用
     */
    protected void unSubscribe() {
        // clear disposes every held subscription but keeps the container usable, so later
        // addSubscribe calls still work.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();//保证销毁时取消所有正在执行的订阅
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Null until the first onStart; getWidthAndHeight returns null for a null window.
     */
    protected Window mWindow;

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(TAG + "——IBaseFragment--onStart()");

        Dialog dialog = getDialog();
        // Lets a tap outside the dialog's content dismiss it.
        dialog.setCanceledOnTouchOutside(true);

        mWindow = dialog.getWindow();
        mWidthAndHeight = getWidthAndHeight(mWindow);
    }

    /**
     * Index 0 is the width and index 1 the height in pixels, taken from the display's real
     * metrics. Null before onStart.
     */
    public Integer[] mWidthAndHeight;//宽、高
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-read because rotation swaps the values, e.g. 1080 by 2340 becomes 2340 by 1080.
        mWidthAndHeight = getWidthAndHeight(mWindow);
    }

    public static Integer[] getWidthAndHeight(Window window) {
        if (window == null) {
            return null;
        }
        Integer[] integers = new Integer[2];
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        integers[0] = dm.widthPixels;
        integers[1] = dm.heightPixels;

        return integers;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG + "——IBaseFragment--onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG + "——IBaseFragment--onPause()");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(TAG + "IBaseFragment--onStop()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(TAG + "——IBaseFragment--onDestroyView()");
        // Hides any keyboard the dialog opened once its view goes away.
        KeyboardUtils.hideSoftInput((Activity) mContext);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, then clears pending subscriptions after it.
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        LogUtils.d(TAG + "——IBaseFragment--onDestroy()");
        unSubscribe();
    }

    /**
     * Empty hooks that subclasses override; onCreateView calls them around creating the binding.
     */
    @Override
    public void beforeInitView() {

    }

    @Override
    public void beforeSetContentView() {

    }
}
