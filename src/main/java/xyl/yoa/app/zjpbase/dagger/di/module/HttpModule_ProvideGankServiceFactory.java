/*
 * Dagger factory for the OtherApi service, routed through the module method provideGankService:
 * get() asks retrofitProvider for a Retrofit and lets the module create the proxy. The module
 * method expects the @OtherUrl Retrofit, which the caller of create must supply.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyl.yoa.app.zjpbase.http.api.OtherApi;

public final class HttpModule_ProvideGankServiceFactory implements Factory<OtherApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideGankServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtherApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OtherApi provideInstance(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideGankService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideGankServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideGankServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNull makes a null from provideGankService fail fast with a NullPointerException.
   */
  public static OtherApi proxyProvideGankService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideGankService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
