/*
 * Dagger factory for MyPrizeFPresenter. get() and provideInstance ask the provider for a
 * DataManager on each call and build a new presenter, so nothing is cached here.
 * newMyPrizeFPresenter builds one from a DataManager passed in directly, and create wraps a
 * provider.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class MyPrizeFPresenter_Factory implements Factory<MyPrizeFPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyPrizeFPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyPrizeFPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyPrizeFPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyPrizeFPresenter(mDataManagerProvider.get());
  }

  public static MyPrizeFPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyPrizeFPresenter_Factory(mDataManagerProvider);
  }

  public static MyPrizeFPresenter newMyPrizeFPresenter(DataManager mDataManager) {
    return new MyPrizeFPresenter(mDataManager);
  }
}
