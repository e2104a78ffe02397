/*
 * Adapts AppModule.provideHttpHelper to a Provider: each get pulls a RetrofitHelper from the given
 * provider and hands it to the module, which returns it unchanged as HttpHelper, then rejects a
 * null result.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.http.HttpHelper;
import xyl.yoa.app.zjpbase.dagger.http.RetrofitHelper;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    return provideInstance(module, retrofitHelperProvider);
  }

  public static HttpHelper provideInstance(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    // Calls retrofitHelperProvider.get on every invocation; with the uncached RetrofitHelper
    // factory that is a new helper each time, so reuse depends on the wrapper around this factory.
    return proxyProvideHttpHelper(module, retrofitHelperProvider.get());
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }

  public static HttpHelper proxyProvideHttpHelper(AppModule instance, RetrofitHelper retrofitHelper) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(retrofitHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
