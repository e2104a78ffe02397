/*
 * Adapts AppModule.provideDataManager to a Provider. The factory holds the module and two
 * dependency providers; each get resolves both dependencies, asks the module for a DataManager and
 * checks it is not null. It caches nothing itself, so the single shared instance comes from the
 * DoubleCheck wrapper in DaggerAppComponent.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.dagger.http.HttpHelper;
import xyl.yoa.app.zjpbase.dagger.prefs.PreferencesHelper;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, httpHelperProvider, preferencesHelperProvider);
  }

  public static DataManager provideInstance(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // HttpHelper is resolved before PreferencesHelper because arguments are evaluated left to
    // right; an exception from the first means the second is never requested.
    return proxyProvideDataManager(
        module, httpHelperProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static AppModule_ProvideDataManagerFactory create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(
        module, httpHelperProvider, preferencesHelperProvider);
  }

  public static DataManager proxyProvideDataManager(
      AppModule instance, HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
