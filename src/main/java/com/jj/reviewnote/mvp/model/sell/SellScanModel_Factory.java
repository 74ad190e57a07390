/*
 * Creates SellScanModel objects for Dagger. It keeps a members injector and three providers and
 * reads the providers only when get() runs. Each call therefore builds a new model from the
 * current provider values, after which member injection is applied.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellScanModel_Factory implements Factory<SellScanModel> {
  private final MembersInjector<SellScanModel> sellScanModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SellScanModel_Factory(
      MembersInjector<SellScanModel> sellScanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellScanModelMembersInjector = sellScanModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction from the three provider results happens before member injection, so injected
   * fields are set on a complete model. No instance is retained, so two calls give two models.
   */
  @Override
  public SellScanModel get() {
    return MembersInjectors.injectMembers(
        sellScanModelMembersInjector,
        new SellScanModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that returns a factory built from the same four arguments, with no checks.
   */
  public static Factory<SellScanModel> create(
      MembersInjector<SellScanModel> sellScanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellScanModel_Factory(
        sellScanModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
