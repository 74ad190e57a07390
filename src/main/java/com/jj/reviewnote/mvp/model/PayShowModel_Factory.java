/*
 * Dagger factory for PayShowModel. Each get() pulls a fresh value from each of the three
 * providers, constructs a new model with them and applies the members injector. Nothing is cached
 * between calls.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayShowModel_Factory implements Factory<PayShowModel> {
  private final MembersInjector<PayShowModel> payShowModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayShowModel_Factory(
      MembersInjector<PayShowModel> payShowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.payShowModelMembersInjector = payShowModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayShowModel get() {
    // Order matters here. The constructor must run first so the injector has an instance to fill,
    // and injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        payShowModelMembersInjector,
        new PayShowModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static builder that only stores the injector and providers in a new factory; no provider is
   * read until get().
   */
  public static Factory<PayShowModel> create(
      MembersInjector<PayShowModel> payShowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayShowModel_Factory(
        payShowModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
