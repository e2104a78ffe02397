/*
 * Fills a PostReportActivity with its presenter and data manager. The constructor, or create,
 * stores one provider for each. Every injectMembers call takes one value from each provider and
 * hands it to the BaseMvpActivity setters. Whether repeated calls share instances depends on how
 * the providers are scoped.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PostReportPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostReportActivity_MembersInjector implements MembersInjector<PostReportActivity> {
  private final Provider<PostReportPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PostReportActivity_MembersInjector(Provider<PostReportPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<PostReportActivity> create(
      Provider<PostReportPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PostReportActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PostReportActivity instance) {
    // The presenter is set first and the data manager second, each read fresh from its provider on
    // every call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
