/*
 * Supplies MyInviteDetailContract.View to Dagger from the View stored in MyInviteDetailModule,
 * failing instead of returning null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyInviteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInviteDetailModule_ProvideMyInviteDetailViewFactory implements Factory<MyInviteDetailContract.View> {
  private final MyInviteDetailModule module;

  public MyInviteDetailModule_ProvideMyInviteDetailViewFactory(MyInviteDetailModule module) {
    this.module = module;
  }

  /**
   * Returns the View given to the module's constructor; if that was null, checkNotNull throws
   * NullPointerException with the message below.
   */
  @Override public MyInviteDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyInviteDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyInviteDetailContract.View> create(MyInviteDetailModule module) {
    return new MyInviteDetailModule_ProvideMyInviteDetailViewFactory(module);
  }

  /**
   * Goes straight to the module method and, unlike get(), does not guard against null.
   */
  public static MyInviteDetailContract.View proxyProvideMyInviteDetailView(
      MyInviteDetailModule instance) {
    return instance.provideMyInviteDetailView();
  }
}
