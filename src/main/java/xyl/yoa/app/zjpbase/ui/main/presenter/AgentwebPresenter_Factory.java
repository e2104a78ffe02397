/*
 * Supplies AgentwebPresenter instances to Dagger. create wraps a DataManager provider, get routes
 * through provideInstance, and newAgentwebPresenter skips the provider when a DataManager is
 * already in hand.
 */
package xyl.yoa.app.zjpbase.ui.main.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class AgentwebPresenter_Factory implements Factory<AgentwebPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AgentwebPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AgentwebPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AgentwebPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A DataManager is fetched from the provider on each call, and a fresh presenter is built
    // around it every time.
    return new AgentwebPresenter(mDataManagerProvider.get());
  }

  public static AgentwebPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AgentwebPresenter_Factory(mDataManagerProvider);
  }

  public static AgentwebPresenter newAgentwebPresenter(DataManager dataManager) {
    return new AgentwebPresenter(dataManager);
  }
}
