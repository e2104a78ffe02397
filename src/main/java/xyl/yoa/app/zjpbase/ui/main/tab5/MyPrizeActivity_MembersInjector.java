/*
 * Sets the presenter and DataManager of a MyPrizeActivity for Dagger. The constructor or create
 * stores two providers. injectMembers reads each provider once per call and passes the result to
 * the BaseMvpActivity_MembersInjector setters.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.MyPrizePresenter;

public final class MyPrizeActivity_MembersInjector implements MembersInjector<MyPrizeActivity> {
  private final Provider<MyPrizePresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyPrizeActivity_MembersInjector(
      Provider<MyPrizePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyPrizeActivity> create(
      Provider<MyPrizePresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new MyPrizeActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyPrizeActivity instance) {
    // The MyPrizePresenter is injected before the DataManager, each through the same static
    // setters the other activity injectors use.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
