/*
 * Dagger member injector for SchoolForumActivity: create wraps two providers, and injectMembers
 * takes a fresh SchoolForumPresenter and a DataManager from them. It then sets both through
 * BaseMvpActivity_MembersInjector's static injectors, so the activity's inherited mPresenter and
 * mDataManager fields are filled before use.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.SchoolForumPresenter;

public final class SchoolForumActivity_MembersInjector implements MembersInjector<SchoolForumActivity> {
  private final Provider<SchoolForumPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public SchoolForumActivity_MembersInjector(Provider<SchoolForumPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SchoolForumActivity> create(
      Provider<SchoolForumPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new SchoolForumActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SchoolForumActivity instance) {
    // The presenter is injected before the DataManager, and each call asks its provider for an
    // instance at injection time.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
