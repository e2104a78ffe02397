/*
 * Dagger members injector: on each injectMembers it takes one presenter and one DataManager from
 * its providers and passes them to the base fragment's injection helpers. Those helpers set the
 * fragment's presenter and data manager fields.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpFragment_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumManagementFPresenter;

public final class ForumManagementFragment_MembersInjector implements MembersInjector<ForumManagementFragment> {
  private final Provider<ForumManagementFPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ForumManagementFragment_MembersInjector(
      Provider<ForumManagementFPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ForumManagementFragment> create(
      Provider<ForumManagementFPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ForumManagementFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ForumManagementFragment instance) {
    // Values are drawn from the providers on every call, so whether the instances are shared
    // depends on how the providers are scoped.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
