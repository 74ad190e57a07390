/*
 * Builds AddNoteMessageContract.Model by taking an AddNoteMessageModel from the provider and
 * passing it to AddNoteMessageModule's provide method. create() makes the factory, and the static
 * proxy takes a ready model.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.model.AddNoteMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNoteMessageModule_ProvideAddNoteMessageModelFactory implements Factory<AddNoteMessageContract.Model> {
  private final AddNoteMessageModule module;

  private final Provider<AddNoteMessageModel> modelProvider;

  public AddNoteMessageModule_ProvideAddNoteMessageModelFactory(AddNoteMessageModule module,
      Provider<AddNoteMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is asked on each call, so instance sharing is its choice. A null from the module
   * throws NullPointerException with the message below.
   */
  @Override
  public AddNoteMessageContract.Model get() {
    return Preconditions.checkNotNull(module.provideAddNoteMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddNoteMessageContract.Model> create(AddNoteMessageModule module,
      Provider<AddNoteMessageModel> modelProvider) {
    return new AddNoteMessageModule_ProvideAddNoteMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddNoteMessageModule#provideAddNoteMessageModel(AddNoteMessageModel)}. */
  public static AddNoteMessageContract.Model proxyProvideAddNoteMessageModel(
      AddNoteMessageModule instance, AddNoteMessageModel model) {
    // Returns the module's result without get()'s null check.
    return instance.provideAddNoteMessageModel(model);
  }
}
