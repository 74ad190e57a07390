/*
 * Makes AnalyseTModule.provideAnalyseTView available as a Dagger Factory; create wraps one module,
 * and get returns the view that module was constructed with.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AnalyseTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyseTModule_ProvideAnalyseTViewFactory implements Factory<AnalyseTContract.View> {
  private final AnalyseTModule module;

  public AnalyseTModule_ProvideAnalyseTViewFactory(AnalyseTModule module) {
    this.module = module;
  }

  @Override
  public AnalyseTContract.View get() {
    // A module built with a null view trips this check, which throws instead of handing null to
    // the injection target.
    return Preconditions.checkNotNull(
        module.provideAnalyseTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyseTContract.View> create(AnalyseTModule module) {
    return new AnalyseTModule_ProvideAnalyseTViewFactory(module);
  }

  /** Proxies {@link AnalyseTModule#provideAnalyseTView()}. */
  public static AnalyseTContract.View proxyProvideAnalyseTView(AnalyseTModule instance) {
    return instance.provideAnalyseTView();
  }
}
