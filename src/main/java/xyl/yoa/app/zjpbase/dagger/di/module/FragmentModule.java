/*
 * Dagger module that supplies the Activity of the fragment it wraps. It reads
 * fragment.getActivity() when the provider is asked within FragmentScope.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.Provides;

import xyl.yoa.app.zjpbase.dagger.di.scope.FragmentScope;

/**
 * Binds the activity of the fragment that builds a FragmentComponent.
 */
@dagger.Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    Activity provideActivity() {
        // The activity is null while the fragment is not attached, and the factory's not-null
        // check then throws. Build the component only after the fragment is attached.
        return fragment.getActivity();
    }
}
