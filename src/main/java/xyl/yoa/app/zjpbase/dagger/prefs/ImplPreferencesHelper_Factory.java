/*
 * Supplies ImplPreferencesHelper instances to Dagger. The single shared factory returned by
 * create() holds no state and builds a new helper on every get(), as both static methods also do.
 */
package xyl.yoa.app.zjpbase.dagger.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    /**
     * One instance is enough because get() depends on no fields.
     */
    private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

    @Override // javax.inject.Provider
    public ImplPreferencesHelper get() {
        return provideInstance();
    }

    public static ImplPreferencesHelper provideInstance() {
        return new ImplPreferencesHelper();
    }

    public static ImplPreferencesHelper_Factory create() {
        return INSTANCE;
    }

    public static ImplPreferencesHelper newImplPreferencesHelper() {
        return new ImplPreferencesHelper();
    }
}
