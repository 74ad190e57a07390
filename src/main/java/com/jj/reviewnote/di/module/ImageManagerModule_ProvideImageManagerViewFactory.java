/*
 * Supplies the ImageManagerContract.View binding by calling
 * ImageManagerModule.provideImageManagerView on each get and failing fast if it returns null.
 * create and the static proxy reach the same module method, but only get applies the check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ImageManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider that never returns null.
 *
 */
public final class ImageManagerModule_ProvideImageManagerViewFactory implements Factory<ImageManagerContract.View> {
  private final ImageManagerModule module;

  public ImageManagerModule_ProvideImageManagerViewFactory(ImageManagerModule module) {
    this.module = module;
  }

  @Override
  public ImageManagerContract.View get() {
    // If the module hands back null, this throws a NullPointerException with the message below
    // rather than passing null on to the consumer.
    return Preconditions.checkNotNull(
        module.provideImageManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageManagerContract.View> create(ImageManagerModule module) {
    return new ImageManagerModule_ProvideImageManagerViewFactory(module);
  }

  /** Proxies {@link ImageManagerModule#provideImageManagerView()}. */
  public static ImageManagerContract.View proxyProvideImageManagerView(ImageManagerModule instance) {
    return instance.provideImageManagerView();
  }
}
