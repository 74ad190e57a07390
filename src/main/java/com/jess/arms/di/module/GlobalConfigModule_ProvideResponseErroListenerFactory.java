/*
 * Dagger factory that supplies the ResponseErroListener by delegating to
 * GlobalConfigModule.provideResponseErroListener. get() rejects a null result, while the static
 * proxy calls the module directly without that check.
 */
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class GlobalConfigModule_ProvideResponseErroListenerFactory implements Factory<ResponseErroListener> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideResponseErroListenerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErroListener get() {
    // Throws NullPointerException with this message when the module returns null, so an injected
    // consumer never receives null from get().
    return Preconditions.checkNotNull(
        module.provideResponseErroListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseErroListener> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideResponseErroListenerFactory(module);
  }

  /** Proxies {@link GlobalConfigModule#provideResponseErroListener()}. */
  public static ResponseErroListener proxyProvideResponseErroListener(GlobalConfigModule instance) {
    return instance.provideResponseErroListener();
  }
}
