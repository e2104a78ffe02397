/*
 * Dagger factory for MyPrizePresenter. get() and provideInstance ask the provider for a
 * DataManager on each call and build a new presenter, so nothing is cached here.
 * newMyPrizePresenter takes a DataManager directly, and create wraps a provider.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class MyPrizePresenter_Factory implements Factory<MyPrizePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyPrizePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyPrizePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyPrizePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyPrizePresenter(mDataManagerProvider.get());
  }

  public static MyPrizePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyPrizePresenter_Factory(mDataManagerProvider);
  }

  public static MyPrizePresenter newMyPrizePresenter(DataManager mDataManager) {
    return new MyPrizePresenter(mDataManager);
  }
}
