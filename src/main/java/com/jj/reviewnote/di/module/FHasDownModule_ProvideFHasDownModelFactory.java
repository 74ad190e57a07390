/*
 * Supplies FHasDownContract.Model to a Dagger graph. Each get() obtains an FHasDoneModel from the
 * held provider, passes it to the module's provide method and throws NullPointerException if the
 * result is null. create() builds the factory from a module and a provider. The static proxy calls
 * the module method on a model the caller supplies, without the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.model.FHasDoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FHasDownModule_ProvideFHasDownModelFactory implements Factory<FHasDownContract.Model> {
  private final FHasDownModule module;

  private final Provider<FHasDoneModel> modelProvider;

  public FHasDownModule_ProvideFHasDownModelFactory(FHasDownModule module, Provider<FHasDoneModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FHasDownContract.Model get() {  
    return Preconditions.checkNotNull(module.provideFHasDownModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FHasDownContract.Model> create(FHasDownModule module, Provider<FHasDoneModel> modelProvider) {  
    return new FHasDownModule_ProvideFHasDownModelFactory(module, modelProvider);
  }

  /** Proxies {@link FHasDownModule#provideFHasDownModel(FHasDoneModel)}. */
  public static FHasDownContract.Model proxyProvideFHasDownModel(FHasDownModule instance, FHasDoneModel model) {  
    // Bypasses both the provider and the null check, so the caller chooses the model instance.
    return instance.provideFHasDownModel(model);
  }
}
