/*
 * Dagger factory for LoginPresent. get and provideInstance build a new presenter from the
 * DataManager provider on every call. newLoginPresent builds one from a DataManager passed in
 * directly.
 */
package xyl.yoa.app.zjpbase.ui.main.test.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import xyl.yoa.app.zjpbase.dagger.DataManager;

public final class LoginPresent_Factory implements Factory<LoginPresent> {
    private final Provider<DataManager> mDataManagerProvider;

    public LoginPresent_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public LoginPresent get() {
        return provideInstance(mDataManagerProvider);
    }

    public static LoginPresent provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new LoginPresent(mDataManagerProvider.get());
    }


    /**
     * Only stores the provider; no presenter is made until get is called.
     */
    public static LoginPresent_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new LoginPresent_Factory(mDataManagerProvider);
    }


    public static LoginPresent newLoginPresent(DataManager mDataManager) {
        return new LoginPresent(mDataManager);
    }
}
