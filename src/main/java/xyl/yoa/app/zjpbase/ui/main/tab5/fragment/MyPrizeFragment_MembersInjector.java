/*
 * Dagger members injector for the prize-list fragment. It holds providers for the presenter and
 * the DataManager. injectMembers takes one instance from each provider and sets it on the fragment
 * through the base fragment's static inject methods. create is a static shortcut for the
 * constructor.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpFragment_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.MyPrizeFPresenter;

public final class MyPrizeFragment_MembersInjector implements MembersInjector<MyPrizeFragment> {
  private final Provider<MyPrizeFPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public MyPrizeFragment_MembersInjector(Provider<MyPrizeFPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyPrizeFragment> create(
      Provider<MyPrizeFPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new MyPrizeFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyPrizeFragment instance) {
    // A fresh get() runs on every injection, so the scope of the providers decides whether
    // instances are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
