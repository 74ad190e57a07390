/*
 * Supplies the CreatNoteTContract.View kept by a CreatNoteTModule. get() asks the module each time
 * and fails on null, create() makes a factory for a module, and the static proxy calls the module
 * method directly.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CreatNoteTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatNoteTModule_ProvideCreatNoteTViewFactory implements Factory<CreatNoteTContract.View> {
  private final CreatNoteTModule module;

  public CreatNoteTModule_ProvideCreatNoteTViewFactory(CreatNoteTModule module) {  
    this.module = module;
  }

  @Override
  public CreatNoteTContract.View get() {  
    // The message states the rule being enforced: a @Provides method not marked @Nullable must not
    // return null.
    return Preconditions.checkNotNull(module.provideCreatNoteTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatNoteTContract.View> create(CreatNoteTModule module) {  
    return new CreatNoteTModule_ProvideCreatNoteTViewFactory(module);
  }

  /** Proxies {@link CreatNoteTModule#provideCreatNoteTView()}. */
  public static CreatNoteTContract.View proxyProvideCreatNoteTView(CreatNoteTModule instance) {  
    return instance.provideCreatNoteTView();
  }
}
