/*
 * Supplies AnaDetailModel objects to Dagger. get() takes a repository manager, a Gson and an
 * Application from its providers, builds the model with them and returns it after the members
 * injector has run. create wraps the constructor so that the four dependencies can be wired in
 * from one static call.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnaDetailModel_Factory implements Factory<AnaDetailModel> {
  /**
   * Applied to the model only after its constructor has run, so injected members land on a
   * complete object.
   */
  private final MembersInjector<AnaDetailModel> anaDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnaDetailModel_Factory(
      MembersInjector<AnaDetailModel> anaDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.anaDetailModelMembersInjector = anaDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is kept between calls. Each call asks all three providers again and returns a new
   * AnaDetailModel, whose constructor also fetches its own QueryManager.
   */
  @Override
  public AnaDetailModel get() {
    return MembersInjectors.injectMembers(
        anaDetailModelMembersInjector,
        new AnaDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AnaDetailModel> create(
      MembersInjector<AnaDetailModel> anaDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnaDetailModel_Factory(
        anaDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
