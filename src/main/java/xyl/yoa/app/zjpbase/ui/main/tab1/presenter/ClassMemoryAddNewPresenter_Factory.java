/*
 * Gives Dagger ClassMemoryAddNewPresenter instances backed by a DataManager provider. create
 * builds the factory, get delegates to provideInstance, and newClassMemoryAddNewPresenter builds a
 * presenter from a DataManager the caller already has.
 */
package xyl.yoa.app.zjpbase.ui.main.tab1.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class ClassMemoryAddNewPresenter_Factory implements Factory<ClassMemoryAddNewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClassMemoryAddNewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassMemoryAddNewPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClassMemoryAddNewPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Each call reads the provider again and returns a new presenter, so two calls to get never
    // share an instance through this factory.
    return new ClassMemoryAddNewPresenter(mDataManagerProvider.get());
  }

  public static ClassMemoryAddNewPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClassMemoryAddNewPresenter_Factory(mDataManagerProvider);
  }

  public static ClassMemoryAddNewPresenter newClassMemoryAddNewPresenter(DataManager dataManager) {
    return new ClassMemoryAddNewPresenter(dataManager);
  }
}
