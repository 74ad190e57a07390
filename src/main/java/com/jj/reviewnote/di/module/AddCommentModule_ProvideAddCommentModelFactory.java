/*
 * Builds AddCommentContract.Model from an AddCommentModel provider through AddCommentModule's
 * provide method. create() makes the factory, and the static proxy calls the module with a given
 * model.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddCommentContract;
import com.jj.reviewnote.mvp.model.mall.AddCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCommentModule_ProvideAddCommentModelFactory implements Factory<AddCommentContract.Model> {
  private final AddCommentModule module;

  private final Provider<AddCommentModel> modelProvider;

  public AddCommentModule_ProvideAddCommentModelFactory(AddCommentModule module, Provider<AddCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Queries the provider on each call. A null from the module ends in NullPointerException with
   * the message below.
   */
  @Override
  public AddCommentContract.Model get() {
    return Preconditions.checkNotNull(module.provideAddCommentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCommentContract.Model> create(AddCommentModule module,
      Provider<AddCommentModel> modelProvider) {
    return new AddCommentModule_ProvideAddCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddCommentModule#provideAddCommentModel(AddCommentModel)}. */
  public static AddCommentContract.Model proxyProvideAddCommentModel(AddCommentModule instance,
      AddCommentModel model) {
    // This path lacks get()'s null check, so a null passes back unchanged.
    return instance.provideAddCommentModel(model);
  }
}
