/*
 * Dagger members injector for TestActivity. It keeps providers for TestPresenter and DataManager.
 * injectMembers reads one value from each and stores them in the presenter and data-manager fields
 * that BaseMvpActivity declares, using that class's static injector methods.
 */
package xyl.yoa.app.zjpbase.ui.main.test;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.TestPresenter;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
    private final Provider<TestPresenter> mPresenterProvider;
    private final Provider<DataManager> mDataManagerProvider;

    public TestActivity_MembersInjector(Provider<TestPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Creates the injector around the two providers without asking either for a value yet.
     */
    public static MembersInjector<TestActivity> create(Provider<TestPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new TestActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
    }


    @Override
    public void injectMembers(TestActivity instance) {
        // The presenter is set before the DataManager, matching the order of the two providers.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
