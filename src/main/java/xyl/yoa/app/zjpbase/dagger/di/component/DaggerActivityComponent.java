/*
 * Implements ActivityComponent by building each activity's presenter and handing the presenter and
 * the DataManager from a parent AppComponent into the activity. A caller gets an instance only
 * through builder(), supplying an ActivityModule and an AppComponent before build(). The
 * constructor then keeps the AppComponent and wraps the module's Activity factory in a caching
 * provider. Each public inject overload forwards to a private injectX method, which first builds a
 * fresh presenter through a getX method and then writes that presenter and the DataManager into
 * the activity through BaseMvpActivity_MembersInjector. The only state kept between calls is the
 * AppComponent reference and the cached Activity provider; presenters are not reused between
 * injections.
 */
package xyl.yoa.app.zjpbase.dagger.di.component;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.di.module.ActivityModule;
import xyl.yoa.app.zjpbase.dagger.di.module.ActivityModule_ProvideActivityFactory;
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
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.FilterPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumManagementPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumMessagePresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PersonnelInformationPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PostDetailsPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PostReportPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PreviewPostPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PublishPostPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ReceivedCommentsPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ReceivedLikesCollectPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.SchoolForumPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.TestPresenter;
import xyl.yoa.app.zjpbase.ui.main.presenter.AgentwebPresenter;
import xyl.yoa.app.zjpbase.ui.main.tab1.ClassMemoryAddNewActivity;
import xyl.yoa.app.zjpbase.ui.main.tab1.presenter.ClassMemoryAddNewPresenter;
import xyl.yoa.app.zjpbase.ui.main.tab2.DynamicReleaseActivity;
import xyl.yoa.app.zjpbase.ui.main.tab2.presenter.DynamicReleasePresenter;
import xyl.yoa.app.zjpbase.ui.main.tab5.MyPrizeActivity;
import xyl.yoa.app.zjpbase.ui.main.tab5.SignInActivity;
import xyl.yoa.app.zjpbase.ui.main.tab5.SignInActivityNewNew;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.MyPrizePresenter;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.SignInPresent;
import xyl.yoa.app.zjpbase.ui.main.tab5.signin1.SignInActivityNew;
import xyl.yoa.app.zjpbase.ui.main.test.LoginActivity;
import xyl.yoa.app.zjpbase.ui.main.test.TestActivity;
import xyl.yoa.app.zjpbase.ui.main.test.presenter.LoginPresent;

/**
 * Final with a private constructor, so the only way to obtain one is builder().build(), which
 * first checks that both dependencies are present.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Parent component, set once in the constructor and never reassigned; every DataManager given
     * to presenters and activities is fetched from it at injection time rather than stored here.
     */
    private AppComponent appComponent;

    /**
     * Memoizing wrapper around the module's Activity factory, created in initialize(); the first
     * get() goes to the module, and later calls return that same Activity for this component
     * instance.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Reached only from Builder.build(), after both builder fields were checked, so neither
     * appComponent nor the module passed to initialize can be null.
     */
    private DaggerActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        initialize(builder);
    }

    /**
     * Returns an empty builder; nothing is validated until build() is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructs a new AgentwebPresenter on each call, passing the DataManager from the parent
     * component. If getDataManager() returns null, checkNotNull throws NullPointerException with
     * the given message and no presenter is created. The getX presenter methods below follow this
     * same pattern for their own presenter types.
     */
    private AgentwebPresenter getAgentwebPresenter() {
        return new AgentwebPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private LoginPresent getLoginPresent() {
        return new LoginPresent(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private DynamicReleasePresenter getDynamicReleasePresenter() {
        return new DynamicReleasePresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private TestPresenter getTestPresenter() {
        return new TestPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Unscoped like the other presenter factories: two SchoolForumActivity injections get two
     * separate presenter objects.
     */
    private SchoolForumPresenter getSchoolForumPresenter() {
        return new SchoolForumPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private ForumManagementPresenter getForumManagementPresenter() {
        return new ForumManagementPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private ForumMessagePresenter getForumMessagePresenter() {
        return new ForumMessagePresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private ReceivedLikesCollectPresenter getReceivedLikesCollectPresenter() {
        return new ReceivedLikesCollectPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private ReceivedCommentsPresenter getReceivedCommentsPresenter() {
        return new ReceivedCommentsPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PersonnelInformationPresenter getPersonnelInformationPresenter() {
        return new PersonnelInformationPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private FilterPresenter getFilterPresenter() {
        return new FilterPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private MyPrizePresenter getMyPrizePresenter() {
        return new MyPrizePresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PublishPostPresenter getPublishPostPresenter() {
        return new PublishPostPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PreviewPostPresenter getPreviewPostPresenter() {
        return new PreviewPostPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PostDetailsPresenter getPostDetailsPresenter() {
        return new PostDetailsPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private PostReportPresenter getPostReportPresenter() {
        return new PostReportPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by three injectors, for SignInActivity, SignInActivityNew and SignInActivityNewNew;
     * every other getX method here serves exactly one injectX method. Each call still returns a
     * separate SignInPresent, so those activities never share a presenter object.
     */
    private SignInPresent getSignInPresent() {
        return new SignInPresent(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Like the others, private and reachable only through its matching injectX method.
     */
    private ClassMemoryAddNewPresenter getClassMemoryAddNewPresenter() {
        return new ClassMemoryAddNewPresenter(
                Preconditions.checkNotNull(
                        appComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs once from the constructor. DoubleCheck.provider caches the first value produced by the
     * factory, so getActivity() keeps returning one Activity for this component, in line with the
     * ActivityScope on the interface. Without the wrapper, each get() would go back to the module.
     */
    private void initialize(Builder builder) {
        this.provideActivityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    }

    @Override
    public Activity getActivity() {
        // The first call triggers the module's provide method and later calls reuse its result; a
        // separately built DaggerActivityComponent has its own cache.
        return provideActivityProvider.get();
    }

    /**
     * Each public inject overload only forwards to its private injectX counterpart and drops the
     * returned instance, because the activity is modified in place.
     */
    @Override
    public void inject(AgentwebActivity mAgentwebActivity) {
        injectAgentwebActivity(mAgentwebActivity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(DynamicReleaseActivity activity) {
        injectDynamicReleaseActivity(activity);
    }

    @Override
    public void inject(TestActivity activity) {
        injectTestActivity(activity);
    }

    @Override
    public void inject(SchoolForumActivity activity) {
        injectSchoolForumActivity(activity);
    }

    @Override
    public void inject(ForumManagementActivity activity) {
        injectForumManagementActivity(activity);
    }

    @Override
    public void inject(ForumMessageActivity activity) {
        injectForumMessageActivity(activity);
    }

    @Override
    public void inject(ReceivedLikesCollectActivity activity) {
        injectReceivedLikesCollectActivity(activity);
    }

    @Override
    public void inject(ReceivedCommentsActivity activity) {
        injectReceivedCommentsActivity(activity);
    }

    @Override
    public void inject(PersonnelInformationActivity activity) {
        injectPersonnelInformationActivity(activity);
    }

    @Override
    public void inject(FilterActivity activity) {
        injectFilterActivity(activity);
    }

    @Override
    public void inject(MyPrizeActivity activity) {
        injectMyPrizeActivity(activity);
    }

    @Override
    public void inject(PublishPostActivity activity) {
        injectPublishPostActivity(activity);
    }

    @Override
    public void inject(PreviewPostActivity activity) {
        injectPreviewPostActivity(activity);
    }

    @Override
    public void inject(PostDetailsActivity activity) {
        injectPostDetailsActivity(activity);
    }

    @Override
    public void inject(PostReportActivity activity) {
        injectPostReportActivity(activity);
    }

    @Override
    public void inject(SignInActivity activity) {
        injectSignInActivity(activity);
    }

    @Override
    public void inject(SignInActivityNew sian) {
        injectSignInActivityNew(sian);
    }

    @Override
    public void inject(SignInActivityNewNew siann) {
        injectSignInActivityNewNew(siann);
    }

    /**
     * Last overload; the interface declares twenty inject methods plus getActivity, and each has
     * exactly one override here.
     */
    @Override
    public void inject(ClassMemoryAddNewActivity activity) {
        injectClassMemoryAddNewActivity(activity);
    }

    /**
     * Sets the presenter first and the data manager second through
     * BaseMvpActivity_MembersInjector. Because getAgentwebPresenter() is evaluated before anything
     * is written, a null DataManager throws before the activity is touched, which leaves both
     * members unset.
     */
    private AgentwebActivity injectAgentwebActivity(
            AgentwebActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAgentwebPresenter());
        // getDataManager() is called a second time here, so the activity's DataManager and the
        // presenter's constructor argument come from two separate calls on the parent component.
        // Whether they are the same object depends on how AppComponent provides DataManager.
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        // Returned to the caller, but the public inject overload ignores the value.
        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresent());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private DynamicReleaseActivity injectDynamicReleaseActivity(DynamicReleaseActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDynamicReleasePresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Pairs TestActivity with TestPresenter. Injecting the same activity again replaces its
     * presenter with a newly built one instead of keeping the first.
     */
    private TestActivity injectTestActivity(TestActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getTestPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SchoolForumActivity injectSchoolForumActivity(SchoolForumActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSchoolForumPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ForumManagementActivity injectForumManagementActivity(ForumManagementActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getForumManagementPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ForumMessageActivity injectForumMessageActivity(ForumMessageActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getForumMessagePresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ReceivedLikesCollectActivity injectReceivedLikesCollectActivity(ReceivedLikesCollectActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getReceivedLikesCollectPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ReceivedCommentsActivity injectReceivedCommentsActivity(ReceivedCommentsActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getReceivedCommentsPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PersonnelInformationActivity injectPersonnelInformationActivity(PersonnelInformationActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPersonnelInformationPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getFilterPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MyPrizeActivity injectMyPrizeActivity(MyPrizeActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyPrizePresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PublishPostActivity injectPublishPostActivity(PublishPostActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPublishPostPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PreviewPostActivity injectPreviewPostActivity(PreviewPostActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPreviewPostPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PostDetailsActivity injectPostDetailsActivity(PostDetailsActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPostDetailsPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PostReportActivity injectPostReportActivity(PostReportActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPostReportPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * SignInActivity, SignInActivityNew and SignInActivityNewNew are filled in the same way; only
     * the declared activity type differs.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSignInPresent());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SignInActivityNew injectSignInActivityNew(SignInActivityNew instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSignInPresent());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SignInActivityNewNew injectSignInActivityNewNew(SignInActivityNewNew instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSignInPresent());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * If the parent's getDataManager() throws or returns null here, the exception propagates out
     * of inject(ClassMemoryAddNewActivity) to the caller, and the activity is left without a
     * presenter.
     */
    private ClassMemoryAddNewActivity injectClassMemoryAddNewActivity(ClassMemoryAddNewActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getClassMemoryAddNewPresenter());
        BaseMvpActivity_MembersInjector
                .injectMDataManager(
                        instance,
                        Preconditions.checkNotNull(
                                appComponent.getDataManager(),
                                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the two required dependencies. The setters may be called in any order, and calling
     * one twice keeps the last value.
     */
    public static final class Builder {
        /**
         * Stays null until activityModule(...) is called; build() refuses to continue while it is
         * null.
         */
        private ActivityModule activityModule;

        /**
         * Stays null until appComponent(...) is called; build() checks it second.
         */
        private AppComponent appComponent;

        /**
         * Private, so builders come only from DaggerActivityComponent.builder().
         */
        private Builder() {
        }

        /**
         * Example: builder().appComponent(app).build() without activityModule fails at the first
         * check with IllegalStateException naming ActivityModule, before any component is created.
         */
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Rejects null immediately with NullPointerException, so a null module fails here
            // rather than at build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same immediate null rejection; the stored component is what every later injection
            // calls getDataManager() on.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
