/*
 * Supplies RetrofitHelper instances to Dagger. get() pulls a CommonApi and an OtherApi from the
 * stored providers and constructs a new helper on every call. Nothing is cached here.
 */
package xyl.yoa.app.zjpbase.dagger.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.http.api.CommonApi;
import xyl.yoa.app.zjpbase.http.api.OtherApi;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<OtherApi> otherApiProvider;

  public RetrofitHelper_Factory(
      Provider<CommonApi> commonApiProvider, Provider<OtherApi> otherApiProvider) {
    this.commonApiProvider = commonApiProvider;
    this.otherApiProvider = otherApiProvider;
  }

  @Override
  public RetrofitHelper get() {
    return provideInstance(commonApiProvider, otherApiProvider);
  }

  /**
   * get() uses this method. Each call asks each provider once, so providers that create objects
   * give every helper fresh APIs.
   */
  public static RetrofitHelper provideInstance(
      Provider<CommonApi> commonApiProvider, Provider<OtherApi> otherApiProvider) {
    return new RetrofitHelper(commonApiProvider.get(), otherApiProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public static RetrofitHelper_Factory create(
      Provider<CommonApi> commonApiProvider, Provider<OtherApi> otherApiProvider) {
    return new RetrofitHelper_Factory(commonApiProvider, otherApiProvider);
  }

  /**
   * Builds a helper directly from ready instances, bypassing the providers.
   */
  public static RetrofitHelper newRetrofitHelper(CommonApi commonApi, OtherApi otherApi) {
    return new RetrofitHelper(commonApi, otherApi);
  }
}
