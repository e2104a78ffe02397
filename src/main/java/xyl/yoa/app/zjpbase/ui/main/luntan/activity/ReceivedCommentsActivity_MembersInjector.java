/*
 * Supplies a ReceivedCommentsActivity with its ReceivedCommentsPresenter and DataManager. The two
 * providers are fixed when the injector is built. Each injectMembers call takes a value from each
 * provider and stores it through the BaseMvpActivity setters, so mPresenter and mDataManager must
 * be injected before the activity calls into its presenter.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ReceivedCommentsPresenter;

public final class ReceivedCommentsActivity_MembersInjector implements MembersInjector<ReceivedCommentsActivity> {
  private final Provider<ReceivedCommentsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ReceivedCommentsActivity_MembersInjector(
      Provider<ReceivedCommentsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ReceivedCommentsActivity> create(
      Provider<ReceivedCommentsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ReceivedCommentsActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Each call to get() follows the providers' scoping, so repeated injections may or may not share
   * instances.
   */
  @Override
  public void injectMembers(ReceivedCommentsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
