/*
 * Declares the fragment-scoped graph: it takes shared bindings from AppComponent and the Activity
 * from FragmentModule, and lists the three fragment types whose fields it can fill.
 */
package xyl.yoa.app.zjpbase.dagger.di.component;

import android.app.Activity;

import dagger.Component;

import xyl.yoa.app.zjpbase.dagger.di.module.FragmentModule;
import xyl.yoa.app.zjpbase.dagger.di.scope.FragmentScope;
import xyl.yoa.app.zjpbase.ui.main.luntan.fragment.ForumManagementFragment;
import xyl.yoa.app.zjpbase.ui.main.luntan.fragment.SchoolForumFragment;
import xyl.yoa.app.zjpbase.ui.main.tab5.fragment.MyPrizeFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    Activity getActivity();

    void inject(SchoolForumFragment fragment);

    void inject(ForumManagementFragment fragment);

    void inject(MyPrizeFragment fragment);

}
