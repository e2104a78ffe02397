/*
 * Creates a per-fragment graph that borrows DataManager from a parent AppComponent and adds an
 * Activity from FragmentModule. Each inject call builds a new presenter around the parent's
 * DataManager and sets it, along with a DataManager from the same parent, into fields declared by
 * BaseMvpFragment. Since DaggerAppComponent caches DataManager, fragments and presenters built
 * from one AppComponent share a single instance. Only the Activity is cached by this component
 * itself.
 */
package xyl.yoa.app.zjpbase.dagger.di.component;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpFragment_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.di.module.FragmentModule;
import xyl.yoa.app.zjpbase.dagger.di.module.FragmentModule_ProvideActivityFactory;
import xyl.yoa.app.zjpbase.ui.main.luntan.fragment.ForumManagementFragment;
import xyl.yoa.app.zjpbase.ui.main.luntan.fragment.SchoolForumFragment;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumManagementFPresenter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.SchoolForumFPresenter;
import xyl.yoa.app.zjpbase.ui.main.tab5.fragment.MyPrizeFragment;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.MyPrizeFPresenter;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Parent graph; set by the constructor before initialize runs and read on every presenter and
   * injection call.
   */
  private AppComponent appComponent;

  /**
   * Cached within this component, so repeated getActivity calls return the same Activity; each new
   * component resolves its own.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call; checkNotNull throws NullPointerException with this message if the
   * parent's getDataManager returns null.
   */
  private SchoolForumFPresenter getSchoolForumFPresenter() {
    return new SchoolForumFPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForumManagementFPresenter getForumManagementFPresenter() {
    return new ForumManagementFPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyPrizeFPresenter getMyPrizeFPresenter() {
    return new MyPrizeFPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(SchoolForumFragment fragment) {
    injectSchoolForumFragment(fragment);
  }

  @Override
  public void inject(ForumManagementFragment fragment) {
    injectForumManagementFragment(fragment);
  }

  @Override
  public void inject(MyPrizeFragment fragment) {
    injectMyPrizeFragment(fragment);
  }

  /**
   * Presenter is set first, then the DataManager; both come from the parent, so the fragment and
   * its presenter see one DataManager whenever the parent caches it.
   */
  private SchoolForumFragment injectSchoolForumFragment(SchoolForumFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getSchoolForumFPresenter());
    BaseMvpFragment_MembersInjector.injectMDataManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ForumManagementFragment injectForumManagementFragment(ForumManagementFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getForumManagementFPresenter());
    BaseMvpFragment_MembersInjector.injectMDataManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyPrizeFragment injectMyPrizeFragment(MyPrizeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, getMyPrizeFPresenter());
    BaseMvpFragment_MembersInjector.injectMDataManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unlike HttpModule in DaggerAppComponent, neither input has a default: a missing module or
     * parent makes build throw IllegalStateException.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
