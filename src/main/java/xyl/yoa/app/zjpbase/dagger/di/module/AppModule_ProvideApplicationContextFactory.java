/*
 * Adapts AppModule.provideApplicationContext to a Provider: get delegates through provideInstance
 * to the proxy, which calls the module and rejects a null result.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import xyl.yoa.app.MApplication;

public final class AppModule_ProvideApplicationContextFactory implements Factory<MApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MApplication get() {
    return provideInstance(module);
  }

  public static MApplication provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * A null application passed to AppModule surfaces here as a NullPointerException with this
   * message, on the first get rather than at construction.
   */
  public static MApplication proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
