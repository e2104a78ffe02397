/*
 * Dagger factory for a Retrofit.Builder. get and provideInstance both reach
 * proxyProvideRetrofitBuilder, which calls HttpModule.provideRetrofitBuilder. If that returns
 * null, it throws a NullPointerException with the given message. create wraps a module, and the
 * static methods let callers obtain a builder without a factory instance.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  /**
   * Holds no cached builder; every get calls the module again.
   */
  private final HttpModule module;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module);
  }

  public static Retrofit.Builder provideInstance(HttpModule module) {
    return proxyProvideRetrofitBuilder(module);
  }

  public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(HttpModule instance) {
    // The not-null check makes a missing builder fail at injection rather than when a request is
    // first built.
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
