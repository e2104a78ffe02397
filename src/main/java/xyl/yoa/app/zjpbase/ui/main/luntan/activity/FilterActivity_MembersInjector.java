/*
 * A Dagger members injector for FilterActivity. It holds one provider for the presenter and one
 * for the data manager. injectMembers takes a fresh instance from each provider and hands it to
 * BaseMvpActivity's static injectors, which set mPresenter and mDataManager.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.FilterPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<FilterPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public FilterActivity_MembersInjector(Provider<FilterPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  // A static factory that does the same as the constructor.
  public static MembersInjector<FilterActivity> create(
      Provider<FilterPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new FilterActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // The presenter is set first and the data manager second, with each taken from its provider at
    // injection time.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
