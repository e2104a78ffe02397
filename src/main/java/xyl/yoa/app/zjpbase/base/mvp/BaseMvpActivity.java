/*
 * Base activity for MVP screens, built on a view binding. beforeInitView runs the subclass's
 * Dagger injection, looks up the shared state views by fixed IDs, attaches the presenter and
 * builds the login state. onDestroy detaches the presenter. The IBaseView callbacks switch the
 * empty view and the loading layouts, and each one checks for null first, so a layout without
 * those IDs still works. The class also holds the login state read from the stored token,
 * refreshed by an EventBus tag, and an app-update flow with custom dialogs.
 */
package xyl.yoa.app.zjpbase.base.mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.ui.UIActivity;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.base.BaseActivity;
import xyl.yoa.app.zjpbase.bean.VersionBean;
import xyl.yoa.app.zjpbase.bean.LoginBean;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.dagger.di.component.ActivityComponent;
import xyl.yoa.app.zjpbase.dagger.di.component.DaggerActivityComponent;
import xyl.yoa.app.zjpbase.dagger.di.module.ActivityModule;
import xyl.yoa.app.zjpbase.ui.dialog.VersionUpgradeDialog;
import xyl.yoa.app.zjpbase.ui.main.test.LoginActivity;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.utils.SPUtils;
import xyl.yoa.app.zjpbase.utils.Utils;
import xyl.yoa.app.zjpbase.utils.constant.ResultConstants;
import xyl.yoa.app.zjpbase.widget.emptyview.EmptyView;

/**
 * <pre>
 *
 *      desc  : 基类Activity
 * </pre>
 */
public abstract class BaseMvpActivity<V extends ViewBinding, T extends IPresenter> extends BaseActivity<V> implements IBaseView {
    /**
     * Marked nullable, so attachView and detachView are guarded and the class works when no
     * presenter is supplied.
     */
    @Inject
    @Nullable
    protected T mPresenter;

    @Inject
    protected DataManager mDataManager;

    /**
     * Found by ID in beforeInitView; each is null when the current layout lacks that ID.
     */
    protected EmptyView emptyView;
    protected LinearLayout gifImageViewLl;
    protected LinearLayout loadingViewImagLl;
    /**
     * A single Toast reused by onShowToast, so a new message replaces the text rather than queuing
     * another toast.
     */
    protected Toast toast;

    /**
     * Rebuilt from the stored token by getLoginBean each time it is called.
     */
    protected LoginBean loginBean;

    protected DownloadBuilder builder;
    /**
     * Must be set before VersionUpgrade runs, which reads its version name, readme, URL and force
     * flag.
     */
    protected VersionBean versionBean;

    /**
     * 用于创建Presenter
     */
    protected ActivityComponent getActivityComponent() {
        // Builds a new component on each call from the app-wide component and a module bound to
        // this activity.
        return DaggerActivityComponent.builder()
                .appComponent(Utils.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, so resources do not follow device
        // settings such as the font scale.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Injection must run before the presenter check below; otherwise mPresenter is still null
        // and attachView is skipped.
        initInject();
        emptyView = findViewById(R.id.empty_view);
        gifImageViewLl = findViewById(R.id.gifImageView_ll);
        loadingViewImagLl = findViewById(R.id.loading_view_imag_ll);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        getLoginBean();
    }

    /**
     * Login depends only on the stored token. For example, an empty token gives login false, while
     * a token of "abc" gives login true and token "abc".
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
     * Receives String events posted with this tag on the main thread; the message text is ignored
     * and only the stored token is re-read.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "updata_loginbean")
    public void updataLoginBean(String message) {
        LogUtils.d(TAG + "——更新——");
        getLoginBean();
    }

    /**
     * Returns true only when the token is non-empty and isLogin is true. In every other case it
     * opens LoginActivity with a fade and returns false.
     */
    public boolean setLogin() {
        if (StringUtils.isEmpty(loginBean.getToken())) {
            ActivityUtils.startActivityFade(this, LoginActivity.class);
            return false;
        } else {
            if (loginBean.isLogin()) {
                return true;
            } else {
                ActivityUtils.startActivityFade(this, LoginActivity.class);
                return false;
            }

        }

    }

    protected abstract void initInject();

    @Override
    protected void onDestroy() {
        // Detached before the superclass teardown, so the presenter does not call back into a view
        // that is being destroyed.
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
        if (toast != null)
            toast = null;
    }

    @Override
    public void onShowError(int code, String message) {
        // Hands the code and message to the shared result handler with this activity as context.
        ResultConstants.getInstance().disposeResult(this, code, message);
    }

    /**
     * These overloads do nothing here; subclasses override the ones they need.
     */
    @Override
    public void onShowError(int code, String message, int errorType) {

    }

    @Override
    public void onShowError(int code, String message, HashMap<String, Object> params) {

    }

    @Override
    public void onShowError(int code, String message, int errorType, String detail) {

    }

    @Override
    public void onShowErrorPage(int code, String message, int errorType) {
        // The error type is ignored and the two-argument handler is used.
        onShowError(code, message);
    }

    @Override
    public void onShowError(int code, String message, int errorType, HashMap<String, Object> params) {

    }

    @Override
    public void onShowErrorEmptyView(int code, String message) {
        if (emptyView != null) {
            // Lets the shared result handler pick what the empty view shows for this code.
            ResultConstants.getInstance().disposeResultAndView(this, code, message, emptyView);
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
        // Both loading layouts are shown and hidden together.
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
    public void onShowToast(String message) {
        if (toast == null) {
            // Created once with empty text; later calls only change the text before showing it.
            toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.show();
    }

    /**
     * 更新
     */
    protected void VersionUpgrade() {
        // Builds a download-only task whose dialog data comes from versionBean: a fixed title
        // prefix plus the version name, the readme, and the download URL.
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        UIData.create()
                                .setTitle("荟花 V" + versionBean.getVersion_name())
                                .setContent(CommonUtil.getStringToNullOrLength0(versionBean.getReadme()))
                                .setDownloadUrl(versionBean.getUrl())

                );
        // Swaps the library's default dialogs for the custom ones below, forces a fresh download,
        // and shows a notification, a progress dialog and a failure dialog.
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setCustomDownloadFailedListener(createCustomDownloadFailedDialog());
        builder.setForceRedownload(true);
        builder.setShowNotification(true);
        builder.setShowDownloadingDialog(true);
        builder.setShowDownloadFailDialog(true);
        builder.setNotificationBuilder(createCustomNotification());

        // Only a force flag of exactly 1 installs the listener that closes the app when the update
        // is declined; any other value makes the update optional.
        if (versionBean.getIs_force() == 1) {
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    forceUpdate();
                }
            });
        }
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                LogUtils.d(TAG + "——取消版本更新——");
            }
        });
        // Starts the mission with this activity as context.
        builder.executeMission(this);
    }

    private CustomVersionDialogListener createCustomDialogTwo() {
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // A new dialog is built on each call. The cancel icon uses the library's resource
                // ID, so the layout must contain that view.
                VersionUpgradeDialog baseDialog = new VersionUpgradeDialog(context, R.style.Custom_Dialog, R.layout.app_dialog_version_check);
                TextView textView = baseDialog.findViewById(R.id.tv_msg);
                textView.setText(versionBundle.getContent());
                TextView title = baseDialog.findViewById(R.id.tv_title);
                title.setText(versionBundle.getTitle());
                ImageView cancleView = baseDialog.findViewById(com.allenliu.versionchecklib.R.id.versionchecklib_version_dialog_cancel);
                // A forced update hides the cancel icon and blocks both back-press and outside-tap
                // dismissal.
                if (versionBean.getIs_force() == 1) {
                    cancleView.setVisibility(View.GONE);
                    baseDialog.setCanceledOnTouchOutside(false);
                    baseDialog.setCancelable(false);
                } else {
                    cancleView.setVisibility(View.VISIBLE);
                    baseDialog.setCanceledOnTouchOutside(true);
                    baseDialog.setCancelable(true);
                }
                return baseDialog;
            }
        };

    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {

        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // The progress dialog cannot be dismissed while downloading; updateUI fills it in
                // afterwards.
                VersionUpgradeDialog baseDialog = new VersionUpgradeDialog(context, R.style.Custom_Dialog, R.layout.app_dialog_version_download);
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setCancelable(false);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                // Writes the same progress value into the bar and into the library's formatted
                // progress string.
                tvProgress.setText(getString(com.allenliu.versionchecklib.R.string.versionchecklib_progress, progress));
            }
        };

    }

    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {

        return new CustomDownloadFailedListener() {
            @Override
            public Dialog getCustomDownloadFailed(Context context, UIData versionBundle) {
                // The failure dialog also cannot be dismissed by back-press or an outside tap.
                VersionUpgradeDialog baseDialog = new VersionUpgradeDialog(context, R.style.Custom_Dialog, R.layout.app_dialog_version_download_failed);

                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setCancelable(false);
                return baseDialog;
            }
        };

    }

    protected void forceUpdate() {
        // Closes the library's update screen first, then exits the app.
        Utils.finishActivity(UIActivity.class);
        Utils.exit();
    }

    private NotificationBuilder createCustomNotification() {
        // Notification shown while the download runs, with a ringtone, the app icon and fixed
        // title and ticker texts.
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.drawable.app_icon_login_logo)
                .setTicker("正在下载中...")
                .setContentTitle("荟花")
                .setContentText(getString(R.string.custom_content_text));
    }

}
