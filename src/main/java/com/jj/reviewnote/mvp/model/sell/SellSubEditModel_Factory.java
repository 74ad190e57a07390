/*
 * Builds SellSubEditModel instances for Dagger. The members injector and three providers are
 * stored as given and used only inside get(). Every get() call constructs a fresh model from
 * whatever the providers return at that moment and then runs member injection on it.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellSubEditModel_Factory implements Factory<SellSubEditModel> {
  private final MembersInjector<SellSubEditModel> sellSubEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Just stores the injector and providers; no dependency is requested at this point.
   */
  public SellSubEditModel_Factory(
      MembersInjector<SellSubEditModel> sellSubEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellSubEditModelMembersInjector = sellSubEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The dependencies are fetched, the model is constructed, and its fields are then injected. The
   * factory caches nothing, so each call returns a separate model.
   */
  @Override
  public SellSubEditModel get() {
    return MembersInjectors.injectMembers(
        sellSubEditModelMembersInjector,
        new SellSubEditModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that passes the four arguments straight to the constructor.
   */
  public static Factory<SellSubEditModel> create(
      MembersInjector<SellSubEditModel> sellSubEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellSubEditModel_Factory(
        sellSubEditModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
