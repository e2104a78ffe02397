/*
 * Base activity that fixes the setup order for every screen. onCreate hides the soft keyboard,
 * calls beforeSetContentView, inflates and sets the view binding, registers with EventBus and sets
 * up the immersion bar when the subclass enables them, then calls beforeInitView and initView.
 * dispatchTouchEvent can close the keyboard when the user taps outside a focused EditText.
 * addSubscribe collects Rx disposables, which are disposed in onDestroy together with the EventBus
 * unregistration.
 */
package xyl.yoa.app.zjpbase.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

import xyl.yoa.app.zjpbase.utils.LogUtils;

/**
 * 
 * @description:activity的基类
 */

public abstract class IBaseActivity<V extends ViewBinding> extends AppCompatActivity implements IBaseImpl {
    /**
     * getClass() runs on the actual instance, so the tag is the concrete subclass's name rather
     * than IBaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();

    protected Context mContext;
    protected V binding;
    protected CompositeDisposable mCompositeDisposable;


    ////////////////////////////////沉浸式状态栏//////////////////////////////////////////////////
    protected ImmersionBar mImmersionBar;

    protected abstract boolean isImmersionBarEnabled();

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.navigationBarEnable(false);//不使用导航栏
        mImmersionBar.navigationBarWithKitkatEnable(false);//不修改安卓4.4手机导航栏颜色
        mImmersionBar.init();
    }

    protected void initWhiteStatusBar() {
        // mImmersionBar is only assigned by initImmersionBar. Calling this when
        // isImmersionBarEnabled() returned false dereferences null.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();   //状态栏字体是深色
    }


@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG + "--onCreate()——savedInstanceState——"+ savedInstanceState);
        // The soft keyboard stays hidden when the window first appears, even if an EditText takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);   //输入法在打开时会隐藏
        mContext = this;
        // Runs before getViewBinding, so anything the subclass sets up here is ready when the
        // layout is inflated.
        beforeSetContentView();
        binding = getViewBinding();
        // getViewBinding must return a non-null binding, because its root becomes the content
        // view.
        setContentView(binding.getRoot());

        if(isEventBusEnable()) {
            // Registration depends on isEventBusEnable(), and onDestroy checks the same method, so
            // the register and unregister calls stay paired as long as it returns the same answer
            // both times.
            EventBus.getDefault().register(this);
        }
        if(isImmersionBarEnabled()) {
            initImmersionBar();
        }
        beforeInitView();
        // Called last, once the binding, EventBus and status bar are all ready, so initView can
        // use any of them.
        initView(savedInstanceState);
    }
    protected abstract V getViewBinding();



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only checked on ACTION_DOWN, so the keyboard decision is made once per gesture. The
        // event is always passed on to super, whatever is decided.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShowKeyboard returns false by default, so a subclass must override it to turn
            // tap-outside dismissal on.
            if (isShowKeyboard() && isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected boolean isShowKeyboard() {
        return false;
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds check is strict. For example, an EditText at left 100, top 200 that is
            // 300 wide and 50 high spans x 100–400 and y 200–250. A tap at (250, 225) lies inside,
            // so the method returns false and the keyboard stays. A tap at (50, 225), or exactly
            // on an edge, returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // When the focused view is not an EditText, or nothing has focus, the keyboard is left
        // alone.
        return false;
    }

	public void addSubscribe(Disposable disposable) {
        // The container is created lazily on the first subscription. An activity that never
        // subscribes never allocates one.
        if (mCompositeDisposable == null) {
        	mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
        	// After dispose, the field is not reset. Any later addSubscribe on this activity
        	// reuses the disposed container, and RxJava disposes the added Disposable immediately.
        	mCompositeDisposable.dispose();
        	mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.d(TAG + "--onStart()——");
    }
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG + "--onResume()——");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d(TAG + "--onPause()——");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d(TAG + "--onStop()——");
    }
    @Override
    protected void onDestroy() {
        // EventBus is unregistered before super.onDestroy. Disposables are disposed and mContext
        // is cleared after it.
        LogUtils.d(TAG + "--onDestroy()——");
        if(isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // unsubscribe Disposabled
        unSubscribe();
        // destroy
        mContext = null;
    }

    @Override
    public void beforeSetContentView() {

    }

    @Override
    public void beforeInitView() {

    }
}
