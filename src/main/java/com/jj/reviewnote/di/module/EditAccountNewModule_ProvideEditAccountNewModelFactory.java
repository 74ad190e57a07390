/*
 * Provides EditAccountNewContract.Model to a Dagger graph. On each get() it takes an
 * EditAccountNewModel from the held provider, passes it through the module's provide method and
 * throws NullPointerException if that returns null. create() makes a factory from a module and a
 * provider. The static proxy calls the module method with a caller-supplied model and no null
 * check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.EditAccountNewContract;
import com.jj.reviewnote.mvp.model.EditAccountNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAccountNewModule_ProvideEditAccountNewModelFactory implements Factory<EditAccountNewContract.Model> {
  private final EditAccountNewModule module;

  private final Provider<EditAccountNewModel> modelProvider;

  public EditAccountNewModule_ProvideEditAccountNewModelFactory(EditAccountNewModule module, Provider<EditAccountNewModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditAccountNewContract.Model get() {  
    return Preconditions.checkNotNull(module.provideEditAccountNewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditAccountNewContract.Model> create(EditAccountNewModule module, Provider<EditAccountNewModel> modelProvider) {  
    return new EditAccountNewModule_ProvideEditAccountNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link EditAccountNewModule#provideEditAccountNewModel(EditAccountNewModel)}. */
  public static EditAccountNewContract.Model proxyProvideEditAccountNewModel(EditAccountNewModule instance, EditAccountNewModel model) {  
    // Lets callers that already hold a model reach the module method without building this
    // factory.
    return instance.provideEditAccountNewModel(model);
  }
}
