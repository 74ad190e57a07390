/*
 * Provides CustomWebViewContract.Model to a Dagger graph. Every get() obtains a CustomWebViewModel
 * from the stored provider, passes it to the module's provide method and throws
 * NullPointerException with a fixed message when the result is null. create() pairs a module with
 * a provider, and the static proxy invokes the module method on a model the caller supplies.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CustomWebViewContract;
import com.jj.reviewnote.mvp.model.note.CustomWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomWebViewModule_ProvideCustomWebViewModelFactory implements Factory<CustomWebViewContract.Model> {
  private final CustomWebViewModule module;

  private final Provider<CustomWebViewModel> modelProvider;

  public CustomWebViewModule_ProvideCustomWebViewModelFactory(CustomWebViewModule module, Provider<CustomWebViewModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomWebViewContract.Model get() {  
    // The provider is called before the module method, so any failure while obtaining the model
    // surfaces from this line.
    return Preconditions.checkNotNull(module.provideCustomWebViewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomWebViewContract.Model> create(CustomWebViewModule module, Provider<CustomWebViewModel> modelProvider) {  
    return new CustomWebViewModule_ProvideCustomWebViewModelFactory(module, modelProvider);
  }

  /** Proxies {@link CustomWebViewModule#provideCustomWebViewModel(CustomWebViewModel)}. */
  public static CustomWebViewContract.Model proxyProvideCustomWebViewModel(CustomWebViewModule instance, CustomWebViewModel model) {  
    return instance.provideCustomWebViewModel(model);
  }
}
