/*
 * Dagger factory for the CommonApi service: get() takes a Retrofit from retrofitProvider and
 * passes it to HttpModule.provideCommonService, which creates the proxy. Which Retrofit arrives
 * depends on the provider given to create; the module method expects the @CommonUrl one.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyl.yoa.app.zjpbase.http.api.CommonApi;

public final class HttpModule_ProvideCommonServiceFactory implements Factory<CommonApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideCommonServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CommonApi provideInstance(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCommonService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideCommonServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  /**
   * A null proxy from the module is rejected with a NullPointerException carrying the fixed
   * message.
   */
  public static CommonApi proxyProvideCommonService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCommonService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
