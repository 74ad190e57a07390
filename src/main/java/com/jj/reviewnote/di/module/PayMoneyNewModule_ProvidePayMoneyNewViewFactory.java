package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.PayMoneyNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} that creates a {@link PayMoneyNewContract.View}
 * by calling the module's {@code @Provides} method {@link PayMoneyNewModule#providePayMoneyNewView()}.
 */
public final class PayMoneyNewModule_ProvidePayMoneyNewViewFactory implements Factory<PayMoneyNewContract.View> {
  /**
   * Source of the view handed out by get().
   */
  private final PayMoneyNewModule module;

  public PayMoneyNewModule_ProvidePayMoneyNewViewFactory(PayMoneyNewModule module) {
    this.module = module;
  }

  /**
   * Reads the module's field each call; no caching here.
   */
  @Override
  public PayMoneyNewContract.View get() {
    // Throws with this message if the view is null.
    return Preconditions.checkNotNull(module.providePayMoneyNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayMoneyNewContract.View> create(PayMoneyNewModule module) {
    return new PayMoneyNewModule_ProvidePayMoneyNewViewFactory(module);
  }

  /**
   * This method simply returns the module's {@code view}
   */
  public static PayMoneyNewContract.View proxyProvidePayMoneyNewView(PayMoneyNewModule instance) {
    // Unchecked version of get().
    return instance.providePayMoneyNewView();
  }
}
