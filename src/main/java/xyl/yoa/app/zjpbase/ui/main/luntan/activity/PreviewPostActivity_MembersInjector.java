/*
 * Fills a PreviewPostActivity with its presenter and data manager. The constructor, or create,
 * keeps one provider for each field. Each injectMembers call asks both providers for a value and
 * passes them to the shared BaseMvpActivity setters. Whether repeated calls reuse the same
 * instances depends on the scope behind each provider.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PreviewPostPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewPostActivity_MembersInjector implements MembersInjector<PreviewPostActivity> {
  private final Provider<PreviewPostPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PreviewPostActivity_MembersInjector(Provider<PreviewPostPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<PreviewPostActivity> create(
      Provider<PreviewPostPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PreviewPostActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PreviewPostActivity instance) {
    // The presenter is injected before the data manager, each taken from its provider on every
    // call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
