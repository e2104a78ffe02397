/*
 * Injects the presenter and DataManager of a DynamicReleaseActivity for Dagger. Providers captured
 * by the constructor, or through create, are read inside injectMembers. The values go through the
 * same BaseMvpActivity_MembersInjector setters that the other activity injectors use.
 */
package xyl.yoa.app.zjpbase.ui.main.tab2;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.tab2.presenter.DynamicReleasePresenter;

public final class DynamicReleaseActivity_MembersInjector implements MembersInjector<DynamicReleaseActivity> {
  private final Provider<DynamicReleasePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public DynamicReleaseActivity_MembersInjector(
      Provider<DynamicReleasePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<DynamicReleaseActivity> create(
      Provider<DynamicReleasePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new DynamicReleaseActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DynamicReleaseActivity instance) {
    // The presenter is assigned first, then the DataManager; both providers are read afresh on
    // each injectMembers call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
