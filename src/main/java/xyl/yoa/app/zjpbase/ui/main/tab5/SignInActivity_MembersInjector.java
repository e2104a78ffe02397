/*
 * Dagger members injector for SignInActivity: it keeps one provider for the presenter and one for
 * the data manager, and on each injection asks both providers for a value and hands it to the base
 * MVP activity's static setters.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.SignInPresent;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
    private final Provider<SignInPresent> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public SignInActivity_MembersInjector(
            Provider<SignInPresent> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Factory that just wraps the two providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<SignInActivity> create(
            Provider<SignInPresent> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new SignInActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(SignInActivity instance) {
        // The presenter is set before the data manager. Both go through BaseMvpActivity's injector
        // helpers, so this injector sets nothing declared on SignInActivity itself.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
