/*
 * Builds the application-wide object graph: Builder collects an AppModule and an optional
 * HttpModule, and initialize wires one Provider per binding, passing each provider into the
 * factories that depend on it. The HTTP chain runs from the OkHttp and Retrofit builders to a
 * client, then to two Retrofit instances and the CommonApi and OtherApi services. Those services
 * feed a RetrofitHelper exposed as HttpHelper, which, together with the preferences helper, feeds
 * DataManager. Every provider but retrofitHelperProvider is wrapped in DoubleCheck, so it is built
 * on its first get and then reused by every caller of this component.
 */
package xyl.yoa.app.zjpbase.dagger.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.dagger.di.module.AppModule;
import xyl.yoa.app.zjpbase.dagger.di.module.AppModule_ProvideApplicationContextFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.AppModule_ProvideDataManagerFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.AppModule_ProvideHttpHelperFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.AppModule_ProvidePreferencesHelperFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule_ProvideClientFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule_ProvideCommonRetrofitFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule_ProvideCommonServiceFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule_ProvideGankServiceFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule_ProvideOtherRetrofitFactory;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import xyl.yoa.app.zjpbase.dagger.http.HttpHelper;
import xyl.yoa.app.zjpbase.dagger.http.RetrofitHelper;
import xyl.yoa.app.zjpbase.dagger.http.RetrofitHelper_Factory;
import xyl.yoa.app.zjpbase.dagger.prefs.ImplPreferencesHelper;
import xyl.yoa.app.zjpbase.dagger.prefs.ImplPreferencesHelper_Factory;
import xyl.yoa.app.zjpbase.dagger.prefs.PreferencesHelper;
import xyl.yoa.app.zjpbase.http.api.CommonApi;
import xyl.yoa.app.zjpbase.http.api.OtherApi;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideCommonRetrofitProvider;

  private Provider<CommonApi> provideCommonServiceProvider;

  private Provider<OtherApi> provideGankServiceProvider;

  private Provider<MApplication> provideApplicationContextProvider;

  /**
   * Unwrapped factory, so each get builds a new RetrofitHelper; its only consumer in the graph is
   * the cached HttpHelper provider, which asks for it once.
   */
  private RetrofitHelper_Factory retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<Retrofit> provideOtherRetrofitProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields passed to it at this
   * moment, so a dependency must be assigned before any provider that takes it, or the factory
   * would hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(
                builder.httpModule, provideOkHttpBuilderProvider));
    // Both Retrofit providers share the same cached Retrofit.Builder and OkHttpClient instances.
    this.provideCommonRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideCommonRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideCommonServiceFactory.create(
                builder.httpModule, provideCommonRetrofitProvider));
    this.provideOtherRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOtherRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideGankServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideGankServiceFactory.create(
                builder.httpModule, provideOtherRetrofitProvider));
    this.retrofitHelperProvider =
        RetrofitHelper_Factory.create(provideCommonServiceProvider, provideGankServiceProvider);
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    // ImplPreferencesHelper_Factory is uncached, but the DoubleCheck wrapper here keeps the
    // PreferencesHelper built from it as one instance.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, ImplPreferencesHelper_Factory.create()));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule, provideHttpHelperProvider, providePreferencesHelperProvider));
  }

  @Override
  public MApplication getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Builds a fresh RetrofitHelper on every call, separate from the one behind HttpHelper, though
   * both hold the same cached CommonApi and OtherApi.
   */
  @Override
  public RetrofitHelper retrofitHelper() {
    return new RetrofitHelper(provideCommonServiceProvider.get(), provideGankServiceProvider.get());
  }

  /**
   * Returns a new ImplPreferencesHelper each time, not the instance held by the PreferencesHelper
   * binding.
   */
  @Override
  public ImplPreferencesHelper preferencesHelper() {
    return new ImplPreferencesHelper();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * AppModule has no default and build throws IllegalStateException if it was never set; a
     * missing HttpModule is replaced by one built with its no-argument constructor.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException rather than at build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
