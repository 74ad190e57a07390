/*
 * Supplies LoginHomeNewContract.View by delegating each get to
 * LoginHomeNewModule.provideLoginHomeNewView and refusing null. The static create and proxy
 * methods offer the same call path, and the proxy skips the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.LoginHomeNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider that never returns null.
 *
 */
public final class LoginHomeNewModule_ProvideLoginHomeNewViewFactory implements Factory<LoginHomeNewContract.View> {
  private final LoginHomeNewModule module;

  public LoginHomeNewModule_ProvideLoginHomeNewViewFactory(LoginHomeNewModule module) {
    this.module = module;
  }

  @Override
  public LoginHomeNewContract.View get() {
    // The module returns the view it was built with, so this throws whenever that constructor
    // argument was null.
    return Preconditions.checkNotNull(
        module.provideLoginHomeNewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginHomeNewContract.View> create(LoginHomeNewModule module) {
    return new LoginHomeNewModule_ProvideLoginHomeNewViewFactory(module);
  }

  /** Proxies {@link LoginHomeNewModule#provideLoginHomeNewView()}. */
  public static LoginHomeNewContract.View proxyProvideLoginHomeNewView(LoginHomeNewModule instance) {
    return instance.provideLoginHomeNewView();
  }
}
