/*
 * Supplies the ImageManagerContract.Model binding. Each get first asks modelProvider for an
 * ImageManagerModel, then passes it to ImageManagerModule.provideImageManagerModel, and rejects a
 * null result. create is a static shorthand for the constructor. The static proxy calls the same
 * module method directly and skips the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.jj.reviewnote.mvp.model.ImageManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider that never returns null.
 *
 */
public final class ImageManagerModule_ProvideImageManagerModelFactory implements Factory<ImageManagerContract.Model> {
  private final ImageManagerModule module;

  /**
   * Source of the concrete model. It is queried again on every get, so any reuse of one instance
   * depends on how this provider was built.
   */
  private final Provider<ImageManagerModel> modelProvider;

  public ImageManagerModule_ProvideImageManagerModelFactory(
      ImageManagerModule module, Provider<ImageManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ImageManagerContract.Model get() {
    // The provider runs before the module method, and nothing is cached here. A null from the
    // module makes Preconditions throw a NullPointerException carrying the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideImageManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageManagerContract.Model> create(
      ImageManagerModule module, Provider<ImageManagerModel> modelProvider) {
    return new ImageManagerModule_ProvideImageManagerModelFactory(module, modelProvider);
  }

  /** Proxies {@link ImageManagerModule#provideImageManagerModel(ImageManagerModel)}. */
  public static ImageManagerContract.Model proxyProvideImageManagerModel(
      ImageManagerModule instance, ImageManagerModel model) {
    return instance.provideImageManagerModel(model);
  }
}
