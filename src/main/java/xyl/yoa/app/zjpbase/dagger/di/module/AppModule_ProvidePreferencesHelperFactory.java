/*
 * Adapts AppModule.providePreferencesHelper to a Provider, returning the ImplPreferencesHelper
 * from the given provider as PreferencesHelper after a null check. The factory holds no instance
 * of its own: every get goes back to the dependency provider, so whether one instance is shared is
 * decided by how the caller wraps this factory.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.prefs.ImplPreferencesHelper;
import xyl.yoa.app.zjpbase.dagger.prefs.PreferencesHelper;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  /**
   * In DaggerAppComponent this is the uncached ImplPreferencesHelper_Factory, so each get here
   * yields a new helper.
   */
  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module, implPreferencesHelperProvider);
  }

  public static PreferencesHelper provideInstance(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return proxyProvidePreferencesHelper(module, implPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  /**
   * The module returns its argument unchanged, so a null result here can only come from a null
   * ImplPreferencesHelper.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(
      AppModule instance, ImplPreferencesHelper implPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(implPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
