/*
 * Dagger members injector for the school forum fragment. On each injectMembers call it takes a
 * fresh value from each of its two providers and hands them to the base fragment's injector
 * helpers, which fill the presenter and the data manager.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpFragment_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.SchoolForumFPresenter;

public final class SchoolForumFragment_MembersInjector implements MembersInjector<SchoolForumFragment> {
    /**
     * Providers are held, not values, so each injection asks the provider again.
     */
    private final Provider<SchoolForumFPresenter> mPresenterProvider;
    private final Provider<DataManager> mDataManagerProvider;

    public SchoolForumFragment_MembersInjector(Provider<SchoolForumFPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {

        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<SchoolForumFragment> create(Provider<SchoolForumFPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        return new SchoolForumFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
    }


    @Override
    public void injectMembers(SchoolForumFragment instance) {
        // The presenter is set first and the data manager second, both through static helpers of
        // the base fragment's injector rather than on the fragment directly.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseMvpFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
