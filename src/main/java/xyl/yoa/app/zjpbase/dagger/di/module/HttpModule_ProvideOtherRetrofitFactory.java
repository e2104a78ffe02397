/*
 * Dagger factory for the Retrofit bound to OtherApi's base URL: get() obtains a Retrofit.Builder
 * and an OkHttpClient from its providers and passes them to HttpModule.provideOtherRetrofit. If
 * the same Retrofit.Builder also reaches the CommonApi factory, this call reconfigures it with the
 * other base URL before building.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideOtherRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideOtherRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, clientProvider);
  }

  public static Retrofit provideInstance(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    // Both providers are asked afresh on every call, builder first, then client.
    return proxyProvideOtherRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static HttpModule_ProvideOtherRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideOtherRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * checkNotNull guarantees a non-null Retrofit, throwing NullPointerException with the fixed
   * message otherwise.
   */
  public static Retrofit proxyProvideOtherRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideOtherRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
