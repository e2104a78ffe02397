/*
 * Sets up the injected members of PersonnelInformationActivity with Dagger. It holds one provider
 * for the presenter and one for DataManager. Each injectMembers call takes a fresh get from both
 * providers and hands the values to the static setters for the fields of BaseMvpActivity,
 * presenter first.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PersonnelInformationPresenter;

public final class PersonnelInformationActivity_MembersInjector
    implements MembersInjector<PersonnelInformationActivity> {
  private final Provider<PersonnelInformationPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PersonnelInformationActivity_MembersInjector(
      Provider<PersonnelInformationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory that wraps the two providers in a new injector; it does nothing beyond the
   * constructor.
   */
  public static MembersInjector<PersonnelInformationActivity> create(
      Provider<PersonnelInformationPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new PersonnelInformationActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PersonnelInformationActivity instance) {
    // Both fields belong to the base activity, so they are set through its injector, not written
    // directly here.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
