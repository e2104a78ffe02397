/*
 * Application-wide singleton graph built from AppModule and HttpModule, exposing the application,
 * DataManager, Retrofit helper and preferences helper to dependent components such as
 * ActivityComponent.
 */
package xyl.yoa.app.zjpbase.dagger.di.component;

import dagger.Component;

import javax.inject.Singleton;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.dagger.di.module.AppModule;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule;
import xyl.yoa.app.zjpbase.dagger.http.RetrofitHelper;
import xyl.yoa.app.zjpbase.dagger.prefs.ImplPreferencesHelper;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    MApplication getContext();

    // DaggerActivityComponent reads this for every presenter it constructs and for every activity
    // it injects.
    DataManager getDataManager();

    RetrofitHelper retrofitHelper();

    ImplPreferencesHelper preferencesHelper();
}
