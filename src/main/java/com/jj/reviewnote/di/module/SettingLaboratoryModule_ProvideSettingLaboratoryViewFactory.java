/*
 * Supplies the laboratory settings contract View by returning the view stored in the module.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SettingLaboratoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingLaboratoryModule_ProvideSettingLaboratoryViewFactory implements Factory<SettingLaboratoryContract.View> {
  /**
   * The only state; it is read again on each get().
   */
  private final SettingLaboratoryModule module;

  public SettingLaboratoryModule_ProvideSettingLaboratoryViewFactory(
      SettingLaboratoryModule module) {
    this.module = module;
  }

  @Override
  public SettingLaboratoryContract.View get() {
    // Throws NullPointerException with the message below when the module was built with a null
    // view, whereas proxyProvideSettingLaboratoryView returns that null as is.
    return Preconditions.checkNotNull(
        module.provideSettingLaboratoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingLaboratoryContract.View> create(SettingLaboratoryModule module) {
    return new SettingLaboratoryModule_ProvideSettingLaboratoryViewFactory(module);
  }

  public static SettingLaboratoryContract.View proxyProvideSettingLaboratoryView(
      SettingLaboratoryModule instance) {
    return instance.provideSettingLaboratoryView();
  }
}
