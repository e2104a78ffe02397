/*
 * Declares the activity-level dependency graph: an ActivityScope component that depends on
 * AppComponent for application-wide bindings and uses ActivityModule for the current Activity. A
 * caller obtains an implementation, supplies the module and the parent component, and then passes
 * an activity to the inject overload that matches its exact type so its members are filled in.
 * getActivity exposes the scoped Activity, which stays the same for one component instance.
 */
package xyl.yoa.app.zjpbase.dagger.di.component;

import android.app.Activity;

import dagger.Component;

import xyl.yoa.app.zjpbase.dagger.di.module.ActivityModule;
import xyl.yoa.app.zjpbase.dagger.di.scope.ActivityScope;
import xyl.yoa.app.zjpbase.ui.main.AgentwebActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.FilterActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ForumManagementActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ForumMessageActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PersonnelInformationActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostDetailsActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostReportActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PreviewPostActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PublishPostActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ReceivedCommentsActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ReceivedLikesCollectActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.SchoolForumActivity;
import xyl.yoa.app.zjpbase.ui.main.tab1.ClassMemoryAddNewActivity;
import xyl.yoa.app.zjpbase.ui.main.tab2.DynamicReleaseActivity;
import xyl.yoa.app.zjpbase.ui.main.tab5.MyPrizeActivity;
import xyl.yoa.app.zjpbase.ui.main.tab5.SignInActivity;
import xyl.yoa.app.zjpbase.ui.main.tab5.SignInActivityNewNew;
import xyl.yoa.app.zjpbase.ui.main.tab5.signin1.SignInActivityNew;
import xyl.yoa.app.zjpbase.ui.main.test.LoginActivity;
import xyl.yoa.app.zjpbase.ui.main.test.TestActivity;

/**
 * ActivityScope makes scoped bindings cached once per component instance; AppComponent is a
 * component dependency rather than a module, so an instance of it must be handed in when the
 * component is built.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Returns the Activity supplied through ActivityModule; because of the scope, repeated calls
     * on one component yield the same object.
     */
    Activity getActivity();

    /**
     * Overloads are picked by the argument's compile-time type, so an activity must be passed as
     * its own declared class; a reference typed as a supertype would not select the specific
     * overload.
     */
    void inject(AgentwebActivity mAgentwebActivity);

    void inject(FilterActivity activity);

    void inject(ForumManagementActivity activity);

    void inject(ForumMessageActivity activity);

    void inject(PersonnelInformationActivity activity);

    void inject(PostDetailsActivity activity);

    void inject(PostReportActivity activity);

    void inject(PreviewPostActivity activity);

    void inject(PublishPostActivity activity);

    void inject(ReceivedCommentsActivity activity);

    void inject(ReceivedLikesCollectActivity activity);

    void inject(SchoolForumActivity activity);

    void inject(ClassMemoryAddNewActivity activity);

    void inject(DynamicReleaseActivity activity);

    void inject(MyPrizeActivity activity);

    void inject(SignInActivity activity);

    void inject(SignInActivityNewNew activity);

    void inject(SignInActivityNew activity);

    void inject(LoginActivity activity);

    void inject(TestActivity activity);

}
