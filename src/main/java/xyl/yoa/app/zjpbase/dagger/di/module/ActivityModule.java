/*
 * Dagger module that supplies the Activity passed to its constructor. Within one ActivityScope
 * component, every injection gets that same instance.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import android.app.Activity;

import dagger.Provides;

import xyl.yoa.app.zjpbase.dagger.di.scope.ActivityScope;

/**
 * Binds the activity that builds an ActivityComponent.
 */
@dagger.Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        // Must not return null, because the matching factory's not-null check would throw.
        return mActivity;
    }
}
