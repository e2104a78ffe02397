/*
 * Fills the presenter and DataManager members of a ClassMemoryAddNewActivity for Dagger. The two
 * providers are stored by the constructor or by create. injectMembers pulls one value from each
 * and hands it to the static setters in BaseMvpActivity_MembersInjector.
 */
package xyl.yoa.app.zjpbase.ui.main.tab1;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.tab1.presenter.ClassMemoryAddNewPresenter;

public final class ClassMemoryAddNewActivity_MembersInjector implements MembersInjector<ClassMemoryAddNewActivity> {
  private final Provider<ClassMemoryAddNewPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ClassMemoryAddNewActivity_MembersInjector(
      Provider<ClassMemoryAddNewPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ClassMemoryAddNewActivity> create(
      Provider<ClassMemoryAddNewPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ClassMemoryAddNewActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ClassMemoryAddNewActivity instance) {
    // The presenter is set before the DataManager. Each provider is queried once per injectMembers
    // call, so injecting the same activity twice fetches both values twice.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
