/*
 * Exposes the view behind AddNoteMessageModule.provideAddNoteMessageView as a Dagger Factory.
 * create wraps one module instance, and every get call asks that module again, caching nothing
 * itself.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddNoteMessageModule_ProvideAddNoteMessageViewFactory implements Factory<AddNoteMessageContract.View> {
  private final AddNoteMessageModule module;

  public AddNoteMessageModule_ProvideAddNoteMessageViewFactory(AddNoteMessageModule module) {
    this.module = module;
  }

  @Override
  public AddNoteMessageContract.View get() {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // the failure surfaces at injection time rather than later.
    return Preconditions.checkNotNull(
        module.provideAddNoteMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddNoteMessageContract.View> create(AddNoteMessageModule module) {
    return new AddNoteMessageModule_ProvideAddNoteMessageViewFactory(module);
  }

  /** Proxies {@link AddNoteMessageModule#provideAddNoteMessageView()}. */
  public static AddNoteMessageContract.View proxyProvideAddNoteMessageView(
      AddNoteMessageModule instance) {
    return instance.provideAddNoteMessageView();
  }
}
