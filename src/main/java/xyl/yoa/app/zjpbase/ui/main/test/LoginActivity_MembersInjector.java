/*
 * Dagger members injector for LoginActivity. It holds one provider for the presenter and one for
 * DataManager. injectMembers takes a value from each and writes them into the fields declared on
 * BaseMvpActivity through that class's static injector helpers.
 */
package xyl.yoa.app.zjpbase.ui.main.test;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.test.presenter.LoginPresent;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresent> mPresenterProvider;
    private final Provider<DataManager> mDataManagerProvider;
    public LoginActivity_MembersInjector(Provider<LoginPresent> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Static factory used when the component is built; it only wraps the two providers and calls
     * neither.
     */
    public static MembersInjector<LoginActivity> create(Provider<LoginPresent> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new LoginActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
    }


    @Override
    public void injectMembers(LoginActivity instance) {
        // The presenter is set before the DataManager, matching the order of the two providers.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
