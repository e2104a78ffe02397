/*
 * Dagger MembersInjector for BaseRecyclerAdapterP. create wraps a Provider. injectMembers takes
 * one value from the provider and writes it into the adapter's mPresenter through the static
 * injectMPresenter. Because the class is in the same package, it can assign the protected field
 * directly.
 */
package xyl.yoa.app.zjpbase.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.IPresenter;

public final class BaseRecyclerAdapterP_MembersInjector<T, VB extends ViewBinding, P extends IPresenter>
        implements MembersInjector<BaseRecyclerAdapterP<T, VB, P>> {

    private final Provider<T> mPresenterProvider;

    public BaseRecyclerAdapterP_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T, VB extends ViewBinding, P extends IPresenter> MembersInjector<BaseRecyclerAdapterP<T, VB, P>> create(Provider<T> mPresenterProvider) {
        return new BaseRecyclerAdapterP_MembersInjector<>(mPresenterProvider);
    }
    @Override
    public void injectMembers(BaseRecyclerAdapterP<T, VB, P> instance) {
        // Calls the provider on every injection. Whether each adapter gets a new object or a
        // shared one depends on how that binding is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T, VB extends ViewBinding, P extends IPresenter> void injectMPresenter(BaseRecyclerAdapterP<T, VB, P> instance, T mPresenter) {
        // Plain field assignment. A second injection overwrites the previous value.
        instance.mPresenter = mPresenter;
    }
}
