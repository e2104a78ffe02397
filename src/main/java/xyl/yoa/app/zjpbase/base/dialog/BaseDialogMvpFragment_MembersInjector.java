/*
 * Fills the presenter and DataManager fields of a BaseDialogMvpFragment from two Providers. create
 * wraps the providers, and injectMembers calls get on each provider once per injection. It then
 * writes the fields through the static helpers, which can reach the protected fields because they
 * share the package.
 */
package xyl.yoa.app.zjpbase.base.dialog;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.IPresenter;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class BaseDialogMvpFragment_MembersInjector<V extends ViewBinding,T extends IPresenter>
        implements MembersInjector<BaseDialogMvpFragment<V,T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BaseDialogMvpFragment_MembersInjector(
          Provider<T> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static <V extends ViewBinding,T extends IPresenter> MembersInjector<BaseDialogMvpFragment<V,T> > create(
          Provider<T> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new BaseDialogMvpFragment_MembersInjector<>(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseDialogMvpFragment<V,T>  instance) {
    // The presenter is set before the DataManager; each injectMembers call asks the providers
    // again, so whether instances are shared depends on the providers.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static <V extends ViewBinding,T extends IPresenter> void injectMPresenter(
          BaseDialogMvpFragment<V,T>  instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <V extends ViewBinding,T extends IPresenter> void injectMDataManager(
          BaseDialogMvpFragment<V,T> instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
