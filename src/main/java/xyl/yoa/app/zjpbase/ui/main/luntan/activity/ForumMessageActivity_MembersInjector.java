/*
 * Injects a ForumMessageActivity by asking its providers for a ForumMessagePresenter and a
 * DataManager, and then passes them to the BaseMvpActivity setters, presenter first. Each
 * injectMembers call gets fresh values from the providers, so sharing depends on the providers'
 * own scoping. The create method only forwards both providers to the constructor.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumMessagePresenter;

public final class ForumMessageActivity_MembersInjector implements MembersInjector<ForumMessageActivity> {
  private final Provider<ForumMessagePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ForumMessageActivity_MembersInjector(Provider<ForumMessagePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ForumMessageActivity> create(
      Provider<ForumMessagePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ForumMessageActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Must run before the activity uses mPresenter, because initView and onResume call into the
   * presenter.
   */
  @Override
  public void injectMembers(ForumMessageActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
