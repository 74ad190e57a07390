/*
 * Supplies the become-creator settings contract View by returning the view held in the module.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SettingBecomeCreatorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingBecomeCreatorModule_ProvideSettingBecomeCreatorViewFactory implements Factory<SettingBecomeCreatorContract.View> {
  /**
   * The only state; get() reads the view from it each time rather than keeping its own copy.
   */
  private final SettingBecomeCreatorModule module;

  public SettingBecomeCreatorModule_ProvideSettingBecomeCreatorViewFactory(
      SettingBecomeCreatorModule module) {
    this.module = module;
  }

  @Override
  public SettingBecomeCreatorContract.View get() {
    // With a module built on a null view this throws NullPointerException carrying the message
    // below, while the proxy method hands back the null.
    return Preconditions.checkNotNull(
        module.provideSettingBecomeCreatorView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingBecomeCreatorContract.View> create(
      SettingBecomeCreatorModule module) {
    return new SettingBecomeCreatorModule_ProvideSettingBecomeCreatorViewFactory(module);
  }

  public static SettingBecomeCreatorContract.View proxyProvideSettingBecomeCreatorView(
      SettingBecomeCreatorModule instance) {
    return instance.provideSettingBecomeCreatorView();
  }
}
