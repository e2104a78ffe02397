/*
 * Supplies a PublishPostActivity with its presenter and data manager through Dagger's
 * MembersInjector contract. Both providers are kept from construction. Each injectMembers call
 * takes a value from each provider and hands it to the BaseMvpActivity field setters, so the
 * fields are set on the shared base class.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PublishPostPresenter;

public final class PublishPostActivity_MembersInjector implements MembersInjector<PublishPostActivity> {
  private final Provider<PublishPostPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PublishPostActivity_MembersInjector(
      Provider<PublishPostPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PublishPostActivity> create(
      Provider<PublishPostPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PublishPostActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether the activity gets a shared or a
   * new instance depends on the providers' scoping.
   */
  @Override
  public void injectMembers(PublishPostActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
