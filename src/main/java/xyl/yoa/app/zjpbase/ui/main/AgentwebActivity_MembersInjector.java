/*
 * Member injector for AgentwebActivity that fills the presenter and the data manager declared in
 * BaseMvpActivity. create wraps the two providers. injectMembers asks each provider for an
 * instance and passes it to the static setters of BaseMvpActivity_MembersInjector, the presenter
 * first.
 */
package xyl.yoa.app.zjpbase.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity_MembersInjector;
import xyl.yoa.app.zjpbase.dagger.DataManager;
import xyl.yoa.app.zjpbase.ui.main.presenter.AgentwebPresenter;

public final class AgentwebActivity_MembersInjector implements MembersInjector<AgentwebActivity> {
  private final Provider<AgentwebPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AgentwebActivity_MembersInjector(
      Provider<AgentwebPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Factory used where the injector is built; it only stores the two providers.
   */
  public static MembersInjector<AgentwebActivity> create(
      Provider<AgentwebPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AgentwebActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(AgentwebActivity instance) {
    // Every injection asks the providers again, so whether instances are shared depends on how
    // each provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
