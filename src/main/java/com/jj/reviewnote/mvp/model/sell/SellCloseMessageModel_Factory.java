/*
 * Creates SellCloseMessageModel instances for Dagger. It keeps a members injector and three
 * providers, and it resolves them only inside get(), not when the factory is built. Every get()
 * call constructs a new model from the providers' current results and passes it through member
 * injection before handing it back.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellCloseMessageModel_Factory implements Factory<SellCloseMessageModel> {
  private final MembersInjector<SellCloseMessageModel> sellCloseMessageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only records the injector and providers; no dependency is requested yet, so building the
   * factory has no side effects on them.
   */
  public SellCloseMessageModel_Factory(
      MembersInjector<SellCloseMessageModel> sellCloseMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellCloseMessageModelMembersInjector = sellCloseMessageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The three provider lookups happen in argument order, the model is constructed, and then fields
   * are injected. No instance is kept, so repeated calls do not share a model.
   */
  @Override
  public SellCloseMessageModel get() {
    return MembersInjectors.injectMembers(
        sellCloseMessageModelMembersInjector,
        new SellCloseMessageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that simply forwards its four arguments to the constructor.
   */
  public static Factory<SellCloseMessageModel> create(
      MembersInjector<SellCloseMessageModel> sellCloseMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellCloseMessageModel_Factory(
        sellCloseMessageModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
