/*
 * Hands out the CustomWebViewContract.View stored in a CustomWebViewModule, checking on each get()
 * that the module did not return null. create() builds a factory around a module, and the static
 * proxy calls the module directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CustomWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomWebViewModule_ProvideCustomWebViewViewFactory implements Factory<CustomWebViewContract.View> {
  private final CustomWebViewModule module;

  public CustomWebViewModule_ProvideCustomWebViewViewFactory(CustomWebViewModule module) {  
    this.module = module;
  }

  @Override
  public CustomWebViewContract.View get() {  
    return Preconditions.checkNotNull(module.provideCustomWebViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomWebViewContract.View> create(CustomWebViewModule module) {  
    return new CustomWebViewModule_ProvideCustomWebViewViewFactory(module);
  }

  /** Proxies {@link CustomWebViewModule#provideCustomWebViewView()}. */
  public static CustomWebViewContract.View proxyProvideCustomWebViewView(CustomWebViewModule instance) {  
    // Unlike get(), this passes the module's result through with no null check.
    return instance.provideCustomWebViewView();
  }
}
