/*
 * Sets up the injected members of PostDetailsActivity with Dagger, in the same way as the profile
 * screen. It keeps a presenter provider and a DataManager provider. injectMembers calls get on
 * each and passes the results to the BaseMvpActivity static setters, presenter first, then
 * DataManager.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PostDetailsPresenter;

public final class PostDetailsActivity_MembersInjector implements MembersInjector<PostDetailsActivity> {
  private final Provider<PostDetailsPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PostDetailsActivity_MembersInjector(
      Provider<PostDetailsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory returning a new injector over the given providers.
   */
  public static MembersInjector<PostDetailsActivity> create(
      Provider<PostDetailsPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PostDetailsActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PostDetailsActivity instance) {
    // The presenter and DataManager fields are declared in BaseMvpActivity, so its static
    // injectors assign them.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
