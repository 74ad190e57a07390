/*
 * Gives a Dagger graph the CreatNoteTContract.Model. get() draws a CreatNoteTModel from its
 * provider, routes it through CreatNoteTModule.provideCreatNoteTModel and throws
 * NullPointerException if that yields null. The static proxy runs the same module method on a
 * caller-supplied model without the null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatNoteTModule_ProvideCreatNoteTModelFactory implements Factory<CreatNoteTContract.Model> {
  private final CreatNoteTModule module;

  /**
   * Asked for a value on every get(); this factory caches nothing itself.
   */
  private final Provider<CreatNoteTModel> modelProvider;

  public CreatNoteTModule_ProvideCreatNoteTModelFactory(CreatNoteTModule module, Provider<CreatNoteTModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreatNoteTContract.Model get() {  
    return Preconditions.checkNotNull(module.provideCreatNoteTModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatNoteTContract.Model> create(CreatNoteTModule module, Provider<CreatNoteTModel> modelProvider) {  
    return new CreatNoteTModule_ProvideCreatNoteTModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreatNoteTModule#provideCreatNoteTModel(CreatNoteTModel)}. */
  public static CreatNoteTContract.Model proxyProvideCreatNoteTModel(CreatNoteTModule instance, CreatNoteTModel model) {  
    return instance.provideCreatNoteTModel(model);
  }
}
