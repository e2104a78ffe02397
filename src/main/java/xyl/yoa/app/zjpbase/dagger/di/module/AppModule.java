/*
 * Supplies the application-level bindings: the MApplication given to the constructor, a
 * DataManager assembled from HTTP and preferences helpers, and bindings that expose RetrofitHelper
 * as HttpHelper and ImplPreferencesHelper as PreferencesHelper. Every method is singleton-scoped,
 * so the component builds each once.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.dagger.http.HttpHelper;
import xyl.yoa.app.zjpbase.dagger.http.RetrofitHelper;
import xyl.yoa.app.zjpbase.dagger.prefs.ImplPreferencesHelper;
import xyl.yoa.app.zjpbase.dagger.prefs.PreferencesHelper;

@dagger.Module
public class AppModule {
    private final MApplication application;

    /**
     * The instance is returned as given; a null app fails only at the first get, through the
     * factory's null check.
     */
    public AppModule(MApplication app) {
        application = app;
    }

    @Provides
    @Singleton
    MApplication provideApplicationContext() {
        return this.application;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, preferencesHelper);
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper helper) {
        return helper;
    }
}
