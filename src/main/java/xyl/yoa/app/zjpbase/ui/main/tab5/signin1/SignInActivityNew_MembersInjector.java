/*
 * Fills in an activity's presenter and data manager from two providers, through the static setters
 * of `BaseMvpActivity_MembersInjector`. `create` and the constructor only store the providers.
 * Each `injectMembers` call takes a value from every provider.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.signin1;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.SignInPresent;

public final class SignInActivityNew_MembersInjector implements MembersInjector<SignInActivityNew> {
  private final Provider<SignInPresent> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SignInActivityNew_MembersInjector(Provider<SignInPresent> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SignInActivityNew> create(
      Provider<SignInPresent> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new SignInActivityNew_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SignInActivityNew instance) {
    // The presenter is set before the data manager.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
