/*
 * Supplies the EditAccountNewContract.View from an EditAccountNewModule. get() queries the module
 * on each call and rejects null, create() wraps a module, and the static proxy calls the module
 * method directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.EditAccountNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditAccountNewModule_ProvideEditAccountNewViewFactory implements Factory<EditAccountNewContract.View> {
  private final EditAccountNewModule module;

  public EditAccountNewModule_ProvideEditAccountNewViewFactory(EditAccountNewModule module) {  
    this.module = module;
  }

  @Override
  public EditAccountNewContract.View get() {  
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideEditAccountNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditAccountNewContract.View> create(EditAccountNewModule module) {  
    return new EditAccountNewModule_ProvideEditAccountNewViewFactory(module);
  }

  /** Proxies {@link EditAccountNewModule#provideEditAccountNewView()}. */
  public static EditAccountNewContract.View proxyProvideEditAccountNewView(EditAccountNewModule instance) {  
    return instance.provideEditAccountNewView();
  }
}
