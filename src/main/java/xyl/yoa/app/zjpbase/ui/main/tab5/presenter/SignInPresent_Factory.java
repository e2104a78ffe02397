/*
 * Dagger factory for SignInPresent. get() and provideInstance ask the provider for a DataManager
 * on each call and build a new presenter, so nothing is cached. newSignInPresent takes a
 * DataManager directly, and create wraps a provider.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class SignInPresent_Factory implements Factory<SignInPresent> {
  private final Provider<DataManager> mDataManagerProvider;

  public SignInPresent_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SignInPresent get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SignInPresent provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SignInPresent(mDataManagerProvider.get());
  }

  public static SignInPresent_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SignInPresent_Factory(mDataManagerProvider);
  }

  public static SignInPresent newSignInPresent(DataManager mDataManager) {
    return new SignInPresent(mDataManager);
  }
}
