package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTtsPersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} that creates a {@link NoteTtsPersonContract.View}
 * by calling the module's {@code @Provides} method {@link NoteTtsPersonModule#provideNoteTtsPersonView()}.
 */
public final class NoteTtsPersonModule_ProvideNoteTtsPersonViewFactory implements Factory<NoteTtsPersonContract.View> {
  /**
   * Module that supplies the view returned by get().
   */
  private final NoteTtsPersonModule module;

  public NoteTtsPersonModule_ProvideNoteTtsPersonViewFactory(NoteTtsPersonModule module) {
    this.module = module;
  }

  /**
   * Reads the module's view on each call; no copy is kept.
   */
  @Override
  public NoteTtsPersonContract.View get() {
    // A null view causes a failure with this message.
    return Preconditions.checkNotNull(module.provideNoteTtsPersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTtsPersonContract.View> create(NoteTtsPersonModule module) {
    return new NoteTtsPersonModule_ProvideNoteTtsPersonViewFactory(module);
  }

  /**
   * This method simply returns the module's {@code view}
   */
  public static NoteTtsPersonContract.View proxyProvideNoteTtsPersonView(NoteTtsPersonModule instance) {
    // Leaves out get()'s null check.
    return instance.provideNoteTtsPersonView();
  }
}
