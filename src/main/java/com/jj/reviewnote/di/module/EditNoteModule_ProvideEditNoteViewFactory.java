/*
 * Hands out the EditNoteContract.View kept by an EditNoteModule, asking the module on every get()
 * and failing on null. create() builds the factory, and the static proxy reaches the module method
 * directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.EditNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNoteModule_ProvideEditNoteViewFactory implements Factory<EditNoteContract.View> {
  private final EditNoteModule module;

  public EditNoteModule_ProvideEditNoteViewFactory(EditNoteModule module) {  
    this.module = module;
  }

  @Override
  public EditNoteContract.View get() {  
    return Preconditions.checkNotNull(module.provideEditNoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNoteContract.View> create(EditNoteModule module) {  
    return new EditNoteModule_ProvideEditNoteViewFactory(module);
  }

  /** Proxies {@link EditNoteModule#provideEditNoteView()}. */
  public static EditNoteContract.View proxyProvideEditNoteView(EditNoteModule instance) {  
    // Returns the module's value even if it is null.
    return instance.provideEditNoteView();
  }
}
