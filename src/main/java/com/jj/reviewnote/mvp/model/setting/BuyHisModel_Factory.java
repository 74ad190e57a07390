/*
 * Creates BuyHisModel objects for Dagger. get() pulls a repository manager, a Gson and an
 * Application from their providers, builds the model with them, and then applies the members
 * injector before returning it. The providers themselves are stored, so each get() call asks them
 * again. Whether the same objects come back is decided by the providers' scoping, not here.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyHisModel_Factory implements Factory<BuyHisModel> {
  /**
   * Applied to every new model after its constructor has finished.
   */
  private final MembersInjector<BuyHisModel> buyHisModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BuyHisModel_Factory(
      MembersInjector<BuyHisModel> buyHisModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.buyHisModelMembersInjector = buyHisModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuyHisModel get() {
    // Constructor injection first, then member injection on the same object, which injectMembers
    // returns unchanged as a reference.
    return MembersInjectors.injectMembers(
        buyHisModelMembersInjector,
        new BuyHisModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and providers in a new factory.
   */
  public static Factory<BuyHisModel> create(
      MembersInjector<BuyHisModel> buyHisModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BuyHisModel_Factory(
        buyHisModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
