/*
 * Dagger members injector for BaseMvpActivity, holding one provider per injected field.
 * injectMembers asks each provider for a value on every call and assigns the presenter first, then
 * the DataManager. The static inject methods write the protected fields directly, which works
 * because they share the activity's package.
 */
package xyl.yoa.app.zjpbase.base.mvp;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class BaseMvpActivity_MembersInjector<V extends ViewBinding, T extends IPresenter> implements MembersInjector<BaseMvpActivity<V,T>> {
  private final Provider<T> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static <V extends ViewBinding, T extends IPresenter> MembersInjector<BaseMvpActivity<V,T>> create(
      Provider<T> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new BaseMvpActivity_MembersInjector<V,T>(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<V,T> instance) {
    // The presenter is assigned as returned by its provider, with no null check, which the field's
    // nullable annotation allows.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static <V extends ViewBinding, T extends IPresenter> void injectMPresenter(BaseMvpActivity<V,T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <V extends ViewBinding, T extends IPresenter> void injectMDataManager(BaseMvpActivity<V,T> instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
