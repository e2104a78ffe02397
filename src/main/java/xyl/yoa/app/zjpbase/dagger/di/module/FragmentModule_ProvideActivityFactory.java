/*
 * Dagger factory for the fragment's Activity. get and provideInstance both lead to
 * proxyProvideActivity, which calls FragmentModule.provideActivity. It throws a
 * NullPointerException with the given message when that returns null. create wraps a module for
 * wiring.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  /**
   * Holds no cached value; each get asks the module, and so the fragment, again.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(FragmentModule module) {
    return proxyProvideActivity(module);
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(FragmentModule instance) {
    // Throws when the fragment is detached, because getActivity is then null.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
