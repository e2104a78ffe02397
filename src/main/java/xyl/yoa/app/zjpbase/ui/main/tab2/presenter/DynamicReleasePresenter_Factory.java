/*
 * Produces DynamicReleasePresenter objects for Dagger from a DataManager provider. get goes
 * through provideInstance, create wraps the provider, and newDynamicReleasePresenter builds one
 * from a DataManager that is already available.
 */
package xyl.yoa.app.zjpbase.ui.main.tab2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class DynamicReleasePresenter_Factory implements Factory<DynamicReleasePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DynamicReleasePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DynamicReleasePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DynamicReleasePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is consulted on every call, and every call builds a new presenter around
    // whatever DataManager it returns.
    return new DynamicReleasePresenter(mDataManagerProvider.get());
  }

  public static DynamicReleasePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DynamicReleasePresenter_Factory(mDataManagerProvider);
  }

  public static DynamicReleasePresenter newDynamicReleasePresenter(DataManager dataManager) {
    return new DynamicReleasePresenter(dataManager);
  }
}
