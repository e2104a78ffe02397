/*
 * Injects the presenter and data manager into SignInActivityNewNew by delegating to the base
 * activity's static inject helpers. Each injectMembers call asks both providers for a value,
 * presenter first, so whether instances are shared depends on how the providers are scoped. create
 * is a static factory that does the same as the constructor.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.SignInPresent;

public final class SignInActivityNewNew_MembersInjector implements MembersInjector<SignInActivityNewNew> {
  /**
   * Supplies the presenter set on the activity at each injection.
   */
  private final Provider<SignInPresent> mPresenterProvider;

  /**
   * Supplies the data manager set on the activity at each injection.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public SignInActivityNewNew_MembersInjector(Provider<SignInPresent> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SignInActivityNewNew> create(
      Provider<SignInPresent> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new SignInActivityNewNew_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SignInActivityNewNew instance) {
    // Both fields belong to BaseMvpActivity, so the base class's helpers set them on this subclass
    // instance.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
