/*
 * Builds TestPresenter instances for Dagger from a DataManager provider. create wraps the provider
 * in a factory, get delegates to provideInstance, and newTestPresenter builds one directly from a
 * DataManager the caller already has.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TestPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TestPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TestPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Asks the provider for a DataManager on every call, so each get returns a new TestPresenter.
    return new TestPresenter(mDataManagerProvider.get());
  }

  public static TestPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TestPresenter_Factory(mDataManagerProvider);
  }

  public static TestPresenter newTestPresenter(DataManager dataManager) {
    return new TestPresenter(dataManager);
  }
}
