package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTtsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} that creates a {@link NoteTtsContract.View}
 * by calling the module's {@code @Provides} method {@link NoteTtsModule#provideNoteTtsView()}.
 */
public final class NoteTtsModule_ProvideNoteTtsViewFactory implements Factory<NoteTtsContract.View> {
  /**
   * get() returns this module's view on every call.
   */
  private final NoteTtsModule module;

  public NoteTtsModule_ProvideNoteTtsViewFactory(NoteTtsModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; the module's field is read each time.
   */
  @Override
  public NoteTtsContract.View get() {
    // Fails with this message when the module's view is null.
    return Preconditions.checkNotNull(module.provideNoteTtsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTtsContract.View> create(NoteTtsModule module) {
    return new NoteTtsModule_ProvideNoteTtsViewFactory(module);
  }

  /**
   * This method simply returns the module's {@code view}
   */
  public static NoteTtsContract.View proxyProvideNoteTtsView(NoteTtsModule instance) {
    // Unchecked counterpart of get().
    return instance.provideNoteTtsView();
  }
}
