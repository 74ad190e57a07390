/*
 * Supplies the custom-rich settings contract View, which is the view the module was constructed
 * with.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SettingCustomRichContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingCustomRichModule_ProvideSettingCustomRichViewFactory implements Factory<SettingCustomRichContract.View> {
  /**
   * The only state; the view is read from it on every get().
   */
  private final SettingCustomRichModule module;

  public SettingCustomRichModule_ProvideSettingCustomRichViewFactory(
      SettingCustomRichModule module) {
    this.module = module;
  }

  @Override
  public SettingCustomRichContract.View get() {
    // A null view in the module makes this throw NullPointerException with the message below,
    // while the proxy method instead returns that null unchanged.
    return Preconditions.checkNotNull(
        module.provideSettingCustomRichView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingCustomRichContract.View> create(SettingCustomRichModule module) {
    return new SettingCustomRichModule_ProvideSettingCustomRichViewFactory(module);
  }

  public static SettingCustomRichContract.View proxyProvideSettingCustomRichView(
      SettingCustomRichModule instance) {
    return instance.provideSettingCustomRichView();
  }
}
