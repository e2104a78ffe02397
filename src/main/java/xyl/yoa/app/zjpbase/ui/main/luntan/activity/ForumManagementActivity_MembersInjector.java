/*
 * Injects a ForumManagementActivity by asking its two providers for a ForumManagementPresenter and
 * a DataManager. It then hands both to the BaseMvpActivity setters, in that order. A new object is
 * fetched from each provider on every injectMembers call, so whether instances are shared depends
 * on how the providers are scoped.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumManagementPresenter;

public final class ForumManagementActivity_MembersInjector implements MembersInjector<ForumManagementActivity> {
  private final Provider<ForumManagementPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ForumManagementActivity_MembersInjector(Provider<ForumManagementPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<ForumManagementActivity> create(
      Provider<ForumManagementPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ForumManagementActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ForumManagementActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
