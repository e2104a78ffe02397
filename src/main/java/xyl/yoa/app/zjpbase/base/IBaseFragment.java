/*
 * Base fragment that builds its view from a subclass-supplied ViewBinding, can register with
 * EventBus and apply ImmersionBar status-bar styling, and tracks when the fragment is first shown.
 * Visibility reports from onHiddenChanged, setUserVisibleHint and onCreateView all go to
 * onVisibleChanged. That method either retries on a 2000 ms timer until onViewCreated has set
 * mIsViewLoaded, or calls lazyLoad to clear the first-show flag. Timer subscriptions are held in a
 * shared CompositeDisposable that onDestroy clears. EventBus registration in onCreateView is
 * paired with unregistration in onDestroy, so isEventBusEnable must give the same answer both
 * times.
 */
package xyl.yoa.app.zjpbase.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import xyl.yoa.app.zjpbase.http.util.RxUtil;
import xyl.yoa.app.zjpbase.utils.LogUtils;

public abstract class IBaseFragment<V extends ViewBinding> extends Fragment implements IBaseImpl{
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Set to true only in onViewCreated, after initView; until then onVisibleChanged defers
     * through the timer instead of calling lazyLoad.
     */
    protected boolean mIsViewLoaded;
    // fragment数据是否已经加载过一次
    protected boolean mIsFirstShow;
    /**
     * Created lazily by addSubscribe and cleared in onDestroy, so pending visibility timers stop
     * with the fragment.
     */
    private CompositeDisposable mCompositeDisposable;
    protected Context mContext;
    protected View rootView;
    /**
     * Set by the first visibility callback of any kind; once true, onCreateView no longer fires
     * its own onVisibleChanged(true).
     */
    protected boolean mIsVisibleChanged = false;
    protected ImmersionBar mImmersionBar;

    protected V binding;

    protected abstract V getViewBinding();

    /**
     * Stores the bar in mImmersionBar, which initWhiteStatusBar then reuses; onViewCreated calls
     * this only when isImmersionBarEnabled returns true.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // 不启用导航栏设置
        mImmersionBar.navigationBarEnable(false);
        mImmersionBar.navigationBarWithKitkatEnable(false)
                .init();
    }

    // 深色状态栏字体
    protected void initWhiteStatusBar() {
        // Needs initImmersionBar to have run first, because mImmersionBar is assigned only there.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * 设置 topview 沉浸的top值
     *
     * @param topview
     */
    protected void addTopMargin(View topview, int margin) {
        if (topview == null) {
            return;
        }
        // The top margin becomes the status bar height plus margin converted from dp to px; for
        // example a 72 px status bar and margin 10 at a density of 3 gives 72 + 30 = 102 px. Only
        // RelativeLayout, LinearLayout, ConstraintLayout and FrameLayout params are handled; any
        // other params type leaves the view unchanged.
        if (topview.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topview.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(margin);
            topview.setLayoutParams(layoutParams);
        } else if (topview.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topview.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(margin);
            topview.setLayoutParams(layoutParams);
        } else if (topview.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topview.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(margin);
            topview.setLayoutParams(layoutParams);
        } else if (topview.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topview.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + ConvertUtils.dp2px(margin);
            topview.setLayoutParams(layoutParams);
        }
    }

    protected boolean isSingleFragment() {
        // Counts every fragment this manager holds, so a fragment hosted next to siblings returns
        // false and waits for a visibility callback instead; a missing manager counts as 0 and
        // returns true.
        int count = 0;
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && fragmentManager.getFragments() != null) {
            count = fragmentManager.getFragments().size();
        }
        LogUtils.d(TAG + "——FragmentManager承载Fragment数量:" + count);
        return count <= 1;
    }

    /**
     * 是否使用ImmersionBar 沉浸式状态
     * true 是 false 否
     *
     * @return
     */
    protected abstract boolean isImmersionBarEnabled();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.d(TAG + "——onAttach()");
        // Each attach marks the fragment as not yet shown, so lazyLoad treats the next visible
        // moment as the first one.
        mContext = context;
        // 标记第一次加载
        mIsFirstShow = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d(TAG + "——onSaveInstanceState()");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG + "——onCreate()--savedInstanceState--" + savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d(TAG + "——onCreateView()——savedInstanceState——" + savedInstanceState);
        // Hooks run in this order: beforeSetContentView, then the binding is created, then
        // EventBus registration, then beforeInitView with rootView already set, which lets
        // subclasses look up views in it.
        beforeSetContentView();
        binding = getViewBinding();
        rootView = binding.getRoot();

        if (isEventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        beforeInitView();

        // 数据懒加载
        if (isSingleFragment() && !mIsVisibleChanged && (getUserVisibleHint() || isVisible() || !isHidden())) {
            onVisibleChanged(true);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(TAG + "——onViewCreated()——savedInstanceState——" + savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // initView runs before mIsViewLoaded is set, so a visibility callback that arrives during
        // initView still waits for the timer.
        initView(savedInstanceState);
        mIsViewLoaded = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d(TAG + "——onActivityCreated()——savedInstanceState——" + savedInstanceState);

        // When state is restored this only logs and returns; neither branch does any other work.
        if (savedInstanceState != null) {
            LogUtils.d(TAG + "——onActivityCreated()——程序被系统回收,需要重新登录");
            return;
        }
        LogUtils.d(TAG + "——onActivityCreated()——5——");

    }


    /**
     * 取消订阅
     */
    protected void unSubscribe() {
        // clear disposes every held subscription but leaves the container usable, so addSubscribe
        // can keep adding to it.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * fragment正在使用show与hide
     * 1. 触发onHiddenChanged()执行
     * 2. hide隐藏fragment时，hidden参数为true
     * 3. show不隐藏fragment时，hidden参数为false
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hide() reports hidden = true, which becomes an invisible report; show() reports visible.
        onVisibleChanged(!hidden);
    }

    /**
     * fragment与viewpager+fragment结合时，可见性改变
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before onCreateView; the view is then not loaded, so the timer path is
        // taken, and mIsVisibleChanged keeps onCreateView from triggering a second time.
        onVisibleChanged(isVisibleToUser);
    }

    /**
     * 当前fragment可见性发生改变
     *
     * @param isVisibleToUser
     */
    protected void onVisibleChanged(boolean isVisibleToUser) {
        // Flagged even for an invisible report, which is enough to suppress the trigger in
        // onCreateView.
        mIsVisibleChanged = true;

        if (!isVisibleToUser) {

            return;
        }

        // Retries every 2000 ms until onViewCreated has finished. Example: a visible call arrives
        // before the view exists, the timer fires 2 s later, finds mIsViewLoaded true and calls
        // lazyLoad; if the view is still not loaded, the callback schedules another timer. The
        // disposable is kept so onDestroy can cancel it.
        if (!mIsViewLoaded) {
            // 使用假延时等待rootView被创建
            addSubscribe(Flowable.timer(2000, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.rxSchedulerFlowableHelper())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            onVisibleChanged(isVisibleToUser);
                        }
                    }));
        } else {
            lazyLoad();
        }
    }

    /**
     * 使用隐藏方式显示Fragment采用
     */
    private void lazyLoad() {
        // Clears mIsFirstShow only the first time the view is both loaded and visible; later calls
        // find it false and do nothing.
        if (mIsFirstShow && mIsViewLoaded) {
            mIsFirstShow = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(TAG + "——IBaseFragment--onStart()");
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
    }

    @Override
    public void onDestroy() {
        // Must match the registration made in onCreateView; this runs before super.onDestroy,
        // while subscriptions are cleared after it.
        if (isEventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        LogUtils.d(TAG + "——IBaseFragment--onDestroy()");
        unSubscribe();
    }

    @Override
    public void beforeInitView() {
        // empty
    }

    @Override
    public void beforeSetContentView() {
        // empty
    }
}
