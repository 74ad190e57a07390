/*
 * Supplies TextEditContract.View by asking the held TextEditModule for it each time get runs. This
 * is the view that was passed to the module's constructor.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TextEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextEditModule_ProvideTextEditViewFactory implements Factory<TextEditContract.View> {
  private final TextEditModule module;

  public TextEditModule_ProvideTextEditViewFactory(TextEditModule module) {
    this.module = module;
  }

  @Override
  public TextEditContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideTextEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextEditContract.View> create(TextEditModule module) {
    return new TextEditModule_ProvideTextEditViewFactory(module);
  }

  /**
   * Proxies {@link TextEditModule#provideTextEditView()}.
   */
  public static TextEditContract.View proxyProvideTextEditView(TextEditModule instance) {
    // Returns the module's view directly, without the null check.
    return instance.provideTextEditView();
  }
}
