/*
 * Supplies a ReceivedLikesCollectActivity with its ReceivedLikesCollectPresenter and DataManager.
 * The providers are stored at construction, and create is a static shortcut to the constructor.
 * Each injectMembers call takes one value from each provider and writes it through the
 * BaseMvpActivity setters, so both fields are set on the base class.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ReceivedLikesCollectPresenter;

public final class ReceivedLikesCollectActivity_MembersInjector implements MembersInjector<ReceivedLikesCollectActivity> {
  private final Provider<ReceivedLikesCollectPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ReceivedLikesCollectActivity_MembersInjector(
      Provider<ReceivedLikesCollectPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ReceivedLikesCollectActivity> create(
      Provider<ReceivedLikesCollectPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ReceivedLikesCollectActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Both fields are set on every call, so injecting the same activity again replaces its presenter
   * and data manager with the providers' current values.
   */
  @Override
  public void injectMembers(ReceivedLikesCollectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
