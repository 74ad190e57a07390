/*
 * Produces SellOrderDetailModel objects for Dagger. A members injector and three providers are
 * stored at construction and read only inside get(). Each get() call constructs a fresh model from
 * the providers' current values and passes it through member injection before returning it.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellOrderDetailModel_Factory implements Factory<SellOrderDetailModel> {
  private final MembersInjector<SellOrderDetailModel> sellOrderDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only saves the four arguments; the providers are not called until a model is requested.
   */
  public SellOrderDetailModel_Factory(
      MembersInjector<SellOrderDetailModel> sellOrderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellOrderDetailModelMembersInjector = sellOrderDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The repository manager, Gson and Application are resolved, the model is constructed, and
   * member injection then runs on it. Nothing is cached, so every call returns a new model.
   */
  @Override
  public SellOrderDetailModel get() {
    return MembersInjectors.injectMembers(
        sellOrderDetailModelMembersInjector,
        new SellOrderDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory and does nothing else.
   */
  public static Factory<SellOrderDetailModel> create(
      MembersInjector<SellOrderDetailModel> sellOrderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellOrderDetailModel_Factory(
        sellOrderDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
