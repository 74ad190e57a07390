/*
 * Supplies the note-block screen's contract View by returning the view stored in the module,
 * rejecting null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetNoteBlockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetNoteBlockModule_ProvideSetNoteBlockViewFactory implements Factory<SetNoteBlockContract.View> {
  private final SetNoteBlockModule module;

  public SetNoteBlockModule_ProvideSetNoteBlockViewFactory(SetNoteBlockModule module) {
    this.module = module;
  }

  @Override
  public SetNoteBlockContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException carrying
    // the message below, while the proxy method returns that null as is.
    return Preconditions.checkNotNull(
        module.provideSetNoteBlockView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetNoteBlockContract.View> create(SetNoteBlockModule module) {
    return new SetNoteBlockModule_ProvideSetNoteBlockViewFactory(module);
  }

  public static SetNoteBlockContract.View proxyProvideSetNoteBlockView(SetNoteBlockModule instance) {
    return instance.provideSetNoteBlockView();
  }
}
