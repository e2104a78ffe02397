/*
 * Dialog-fragment base for the MVP layer. A subclass fills mPresenter and mDataManager in
 * initInject; getFragmentComponent builds a Dagger component from the app component and a
 * FragmentModule wrapping this fragment. beforeInitView then attaches the presenter to this view
 * and loads login state from the stored token. The IBaseView callbacks drive an optional EmptyView
 * and two loading containers, each null-checked because a layout may lack those ids, and onDestroy
 * detaches the presenter.
 */
package xyl.yoa.app.zjpbase.base.dialog;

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
import xyl.yoa.app.zjpbase.base.mvp.IBaseView;
import xyl.yoa.app.zjpbase.base.mvp.IPresenter;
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

public abstract class BaseDialogMvpFragment<V extends  ViewBinding, T extends IPresenter>
        extends IBaseDialogFragment<V> implements IBaseView {
    @Inject
    protected T mPresenter;

    @Inject
    protected DataManager mDataManager;
    protected EmptyView emptyView;
    //loadingview
    protected LinearLayout gifImageViewLl, loadingViewImagLl;
    /**
     * Reused by onShowToast so repeated messages update one toast; dropped in onDestroy.
     */
    protected Toast toast;
    protected LoginBean loginBean;

    /**
     * 获取 FragmentComponent
     *
     * @return FragmentComponent
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(Utils.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    /**
     * 获取FragmentModule
     * @return FragmentModule
     */
    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    /**
     * 注入接口，供子类重写
     */
    protected abstract void initInject();

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Injection must run before the null check below, otherwise mPresenter would not yet be
        // set and would not be attached.
        initInject();
        emptyView = rootView.findViewById(R.id.empty_view);
        gifImageViewLl = rootView.findViewById(R.id.gifImageView_ll);
        loadingViewImagLl = rootView.findViewById(R.id.loading_view_imag_ll);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        getLoginBean();
    }

    /**
     * The login flag is true exactly when the value under the "token" key is non-empty, and that
     * same value is stored as the token.
     */
    private void getLoginBean() {
        loginBean = new LoginBean();
        if (StringUtils.isEmpty((String) SPUtils.get("token", ""))) {
            loginBean.setLogin(false);

        } else {
            loginBean.setLogin(true);

        }
        loginBean.setToken((String) SPUtils.get("token", ""));
    }

    /**
     * 刷新登录信息
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "updata_loginbean")
    public void updataLoginBean(String string) {
        LogUtils.d(TAG + "——更新——");
        getLoginBean();
    }

    /**
     * 判断用户是否登录
     *
     * @return true 是 false 否
     */
    public boolean setLogin() {
        // Returns true only when the cached token is non-empty and the login flag is set; in every
        // other case it opens LoginActivity with a fade and returns false. It reads the cached
        // loginBean, so a token saved after the last refresh is not seen until updataLoginBean
        // runs.
        if (StringUtils.isEmpty(loginBean.getToken())) {
            ActivityUtils.startActivityFade(getActivity(), LoginActivity.class);
            return false;
        } else {
            if (!loginBean.isLogin()) {
                ActivityUtils.startActivityFade(getActivity(), LoginActivity.class);
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public void onDestroy() {
        // The presenter is released from this view before the superclass teardown runs.
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
        if (toast != null) {
            toast = null;
        }
    }


    @Override
    public void onShowError(int code, String msg) {
        ResultConstants.getInstance().disposeResult(mContext, code, msg);
    }

    @Override
    public void onShowError(int code, String msg, int status) {

    }

    @Override
    public void onShowError(int code, String msg, int status, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onShowError(int code, String msg, int status, String hashMap) {

    }


    @Override
    public void onShowError(int code, String msg, HashMap<String, Object> hashMap) {

    }


    @Override
    public void onShowErrorEmptyView(int code, String msg) {
        // Does nothing when the layout has no empty_view; the error is then not reported through
        // ResultConstants either.
        if (emptyView != null) {
            ResultConstants.getInstance().disposeResultAndView(mContext, code, msg, emptyView);
        }
    }

    @Override
    public void onShowErrorPage(int code, String msg, int status) {
        // The status argument is dropped; the error goes through the same ResultConstants handling
        // as onShowError(code, msg).
        onShowError(code, msg);
    }

    @Override
    public void onShowLoading() {
        if (emptyView != null) {
            emptyView.showLoading();
        }
    }

    @Override
    public void onShowLoadingContent() {
        if (gifImageViewLl != null) {
            gifImageViewLl.setVisibility(View.VISIBLE);
        }
        if (loadingViewImagLl != null) {
            loadingViewImagLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideLoadingContent() {
        if (gifImageViewLl != null) {
            gifImageViewLl.setVisibility(View.GONE);
        }
        if (loadingViewImagLl != null) {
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
    public void onShowToast(String msg) {
        if (toast == null){
            // Created once with empty text and LENGTH_LONG; later calls only swap the text and
            // show the same toast again.
            toast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
        }
        toast.setText(msg);
        toast.show();
    }
}
