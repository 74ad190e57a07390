/*
 * Supplies the SetUserTeaTwo contract View, which is the view held by the module, and refuses a
 * null one.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetUserTeaTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetUserTeaTwoModule_ProvideSetUserTeaTwoViewFactory implements Factory<SetUserTeaTwoContract.View> {
  private final SetUserTeaTwoModule module;

  public SetUserTeaTwoModule_ProvideSetUserTeaTwoViewFactory(SetUserTeaTwoModule module) {
    this.module = module;
  }

  @Override
  public SetUserTeaTwoContract.View get() {
    // Null only happens if the module was built with a null view; then this throws
    // NullPointerException with the message below, while proxyProvideSetUserTeaTwoView returns the
    // null.
    return Preconditions.checkNotNull(
        module.provideSetUserTeaTwoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetUserTeaTwoContract.View> create(SetUserTeaTwoModule module) {
    return new SetUserTeaTwoModule_ProvideSetUserTeaTwoViewFactory(module);
  }

  public static SetUserTeaTwoContract.View proxyProvideSetUserTeaTwoView(
      SetUserTeaTwoModule instance) {
    return instance.provideSetUserTeaTwoView();
  }
}
