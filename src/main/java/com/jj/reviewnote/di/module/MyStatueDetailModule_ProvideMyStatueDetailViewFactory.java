/*
 * Exposes MyStatueDetailModule.provideMyStatueDetailView as a Dagger Factory: get() returns the
 * view stored in the module and throws a NullPointerException with the message below if it is
 * null. create wraps a module, and the static proxy returns the view with no check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyStatueDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStatueDetailModule_ProvideMyStatueDetailViewFactory implements Factory<MyStatueDetailContract.View> {
  private final MyStatueDetailModule module;

  public MyStatueDetailModule_ProvideMyStatueDetailViewFactory(MyStatueDetailModule module) {
    this.module = module;
  }

  @Override
  public MyStatueDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyStatueDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No module method runs here; the view is first read in get().
   */
  public static Factory<MyStatueDetailContract.View> create(MyStatueDetailModule module) {
    return new MyStatueDetailModule_ProvideMyStatueDetailViewFactory(module);
  }

  /** Proxies {@link MyStatueDetailModule#provideMyStatueDetailView()}. */
  public static MyStatueDetailContract.View proxyProvideMyStatueDetailView(MyStatueDetailModule instance) {
    return instance.provideMyStatueDetailView();
  }
}
