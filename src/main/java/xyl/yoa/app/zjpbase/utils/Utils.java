/*
 * Static holder for the application objects: initApplication and initContext must run first,
 * because getAppComponent builds its modules from the stored application and finishActivity and
 * exit call straight into it.
 */
package xyl.yoa.app.zjpbase.utils;

import android.content.Context;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.zjpbase.dagger.di.component.AppComponent;
import xyl.yoa.app.zjpbase.dagger.di.component.DaggerAppComponent;
import xyl.yoa.app.zjpbase.dagger.di.module.AppModule;
import xyl.yoa.app.zjpbase.dagger.di.module.HttpModule;

/**
 * Holds the application, its context and the app-wide Dagger component.
 */
public class Utils {
    private static MApplication application;
    private static Context context;
    private static AppComponent appComponent;

    public static void initApplication(MApplication app) {
        application = app;
    }

    public static void initContext(Context ctx) {
        context = ctx;
    }

    /**
     * Returns the context stored by initContext, not the MApplication field, and is null until
     * initContext has run.
     */
    public static Context getApplication() {
        return context;
    }

    /**
     * Built on first use, then the same component for the whole process.
     */
    public static synchronized AppComponent getAppComponent() {
        // The method is synchronized, so two threads cannot both see null and build two
        // components.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(application))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }

    public static void finishActivity(Class<?> cls) {
        application.finishActivity(cls);
    }

    public static void exit() {
        application.finishAllActivity();
    }
}
