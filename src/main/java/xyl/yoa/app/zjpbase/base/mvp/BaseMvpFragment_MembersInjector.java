/*
 * Sets the presenter and DataManager fields of a BaseMvpFragment from two providers. create wraps
 * the providers in an injector. injectMembers pulls one instance from each provider per call and
 * assigns it through the two static helpers, which can also be called directly to set a single
 * field.
 */
package xyl.yoa.app.zjpbase.base.mvp;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class BaseMvpFragment_MembersInjector<V extends ViewBinding, T extends IPresenter>
        implements MembersInjector<BaseMvpFragment<V, T>> {
    private final Provider<T> mPresenterProvider;
    private final Provider<DataManager> mDataManagerProvider;

    public BaseMvpFragment_MembersInjector(Provider<T> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static <V extends ViewBinding, T extends IPresenter> MembersInjector<BaseMvpFragment<V, T>> create(Provider<T> mPresenterProvider,
                                                                                                              Provider<DataManager> mDataManagerProvider) {
        return new BaseMvpFragment_MembersInjector<V, T>(mPresenterProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<V, T> instance) {
        // The presenter is assigned before the DataManager. Each call asks the providers again, so
        // whether the same instance comes back depends on their scope.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static <V extends ViewBinding, T extends IPresenter> void injectMPresenter(BaseMvpFragment<V, T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static <V extends ViewBinding, T extends IPresenter> void injectMDataManager(BaseMvpFragment<V, T> instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
