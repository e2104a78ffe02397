/*
 * Base fragment that connects an injected presenter to the fragment's view callbacks and keeps a
 * login snapshot built from the locally stored token. In beforeInitView the subclass first injects
 * its dependencies through initInject. The shared empty and loading views are then looked up, and
 * the presenter is attached; onDestroy detaches it again. Presenters report back through the
 * IBaseView callbacks, which switch EmptyView states, toggle the two loading layouts or show a
 * reused Toast. An event tagged updata_loginbean rebuilds the login snapshot, and setLogin opens
 * LoginActivity when the snapshot shows no login.
 */
package xyl.yoa.app.zjpbase.base.mvp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.base.BaseFragment;
import xyl.yoa.app.zjpbase.bean.LoginBean;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.dagger.di.component.DaggerFragmentComponent;
import xyl.yoa.app.zjpbase.dagger.di.component.FragmentComponent;
import xyl.yoa.app.zjpbase.dagger.di.module.FragmentModule;
import xyl.yoa.app.zjpbase.ui.main.test.LoginActivity;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.utils.SPUtils;
import xyl.yoa.app.zjpbase.utils.Utils;
import xyl.yoa.app.zjpbase.utils.constant.ResultConstants;
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;

public abstract class BaseMvpFragment<V extends ViewBinding, T extends IPresenter> extends BaseFragment<V> implements IBaseView {

    /**
     * Filled by the members injector during initInject and stays null if the subclass injects
     * nothing, so both the attach and detach calls check it first.
     */
    @Inject
    protected T mPresenter;
    @Inject
    protected DataManager mDataManager;
    /**
     * Rebuilt from the stored token by getLoginBean, once in beforeInitView and again on each
     * updata_loginbean event.
     */
    protected LoginBean loginBean;
    /**
     * Looked up by id from rootView; they stay null when the layout lacks those ids, so both
     * loading toggles check each one before use.
     */
    protected LinearLayout gifImageViewLl,loadingViewImagLl;
    protected EmptyView emptyView;
    /**
     * Created lazily by onShowToast and then reused, so later messages update this same instance.
     */
    protected Toast toast;

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Injection has to run before the presenter is attached below; otherwise mPresenter is
        // still null and attachView is skipped.
        initInject();
        emptyView = rootView.findViewById(R.id.empty_view);
        gifImageViewLl = rootView.findViewById(R.id.gifImageView_ll);
        loadingViewImagLl = rootView.findViewById(R.id.loading_view_imag_ll);

        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        //获取存在本地的loginbean
        getLoginBean();
    }

    /**
     * 根据本地保存的token生成loginbean
     */
    private void getLoginBean() {
        loginBean = new LoginBean();
        // An empty or missing token counts as logged out. The token is stored either way, so
        // getToken can return an empty string.
        if (StringUtils.isEmpty((String) SPUtils.get("token", ""))) {
            loginBean.setLogin(false);
        } else {
            loginBean.setLogin(true);
        }
        loginBean.setToken((String) SPUtils.get("token", ""));
    }

    /**
     * 收到更新通知时刷新 loginbean数据
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "updata_loginbean")
    public void updataLoginBean(String message) {
        // Runs on the main thread for each event with this tag. The message payload is ignored,
        // and the snapshot is simply re-read from storage.
        LogUtils.d(TAG + "——更新——");
        getLoginBean();
    }

    /**
     * 判断是否登录
     */
    public boolean setLogin() {
        // Returns true only when a token exists and the login flag is set. Both failing branches
        // open LoginActivity before returning false, so a caller only needs to stop on false.
        if (StringUtils.isEmpty(loginBean.getToken())) {
            ActivityUtils.startActivityFade(getActivity(), LoginActivity.class);
            return false;
        } else {
            if (loginBean.isLogin()) {
                return true;
            } else {
                // 未登录进行跳转
                ActivityUtils.startActivityFade(getActivity(), LoginActivity.class);
                return false;
            }
        }
    }

    /**
     * A subclass builds its component with getFragmentComponent and injects itself here;
     * beforeInitView calls this before attaching the presenter.
     */
    protected abstract void initInject();

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on every call, on top of the app-wide component from Utils and a
        // FragmentModule bound to this fragment.
        return DaggerFragmentComponent.builder()
                .appComponent(Utils.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onDestroy() {
        // Detaching clears the presenter's view reference, and for RxPresenter also its
        // subscriptions, before the superclass teardown runs.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
        if (toast != null) {
            toast = null;
        }
    }

    @Override
    public void onShowError(int requestCode, String msg) {
        // Delegates to the shared ResultConstants handler with the request code and the message.
        ResultConstants.getInstance().disposeResult(mContext, requestCode, msg);
    }

    @Override
    public void onShowErrorEmptyView(int requestCode, String msg) {
        // Without an empty_view in the layout, the error is dropped here and not passed on to
        // onShowError.
        if (emptyView != null) {
            ResultConstants.getInstance().disposeResultAndView(mContext, requestCode, msg, emptyView);
        }
    }

    @Override
    public void onShowLoading() {
        if (emptyView != null) {
            emptyView.showLoading();
        }
    }

    @Override
    public void onShowLoadingContent() {
        //先判断不为null再设置
        if (null != gifImageViewLl) {
            gifImageViewLl.setVisibility(View.VISIBLE);
        }
        if (null != loadingViewImagLl) {
            loadingViewImagLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideLoadingContent() {
        if (null != gifImageViewLl) {
            gifImageViewLl.setVisibility(View.GONE);
        }
        if (null != loadingViewImagLl) {
            loadingViewImagLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowEmpty() {
        if (emptyView != null) {
            emptyView.showEmpty();
        }
    }

    @Override
    public void onShowNoNetwork() {
        if (emptyView != null) {
            emptyView.showNetwork();
        }
    }

    @Override
    public void onShowMain() {
        if (emptyView != null) {
            emptyView.showContent();
        }
    }

    @Override
    public void onShowErrorPage(int code, String type, int flag) {
        // The flag is ignored and the type string is passed on as the message of the two-argument
        // onShowError.
        onShowError(code, type);
    }

    /**
     * This overload and the three after it do nothing at this level; a subclass has to override
     * one to get any effect from it.
     */
    @Override
    public void onShowError(int requestCode, String msg, int isShowMsg) {

    }

    @Override
    public void onShowError(int requestCode, String type, HashMap<String, Object> message) {

    }

    @Override
    public void onShowError(int requestCode, String msg, int isShowMsg, String detail) {

    }

    @Override
    public void onShowError(int requestCode, String type, int isShowMsg, HashMap<String, Object> message) {

    }

    @Override
    public void onShowToast(String message) {
        // Made once with empty text and updated through setText, so repeated calls reuse one
        // long-duration Toast.
        if (toast == null) {
            toast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
        }
        toast.setText(message);
        toast.show();
    }

}
