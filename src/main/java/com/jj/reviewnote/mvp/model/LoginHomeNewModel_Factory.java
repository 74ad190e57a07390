/*
 * Supplies LoginHomeNewModel objects: the members injector and providers for repository manager,
 * Gson and Application come in through create or the constructor, and each get() pulls one value
 * from each provider in that order, builds a new model, and runs members injection on it before
 * returning. No instance is cached here, so reuse between calls depends on the providers and their
 * scope.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginHomeNewModel_Factory implements Factory<LoginHomeNewModel> {
  private final MembersInjector<LoginHomeNewModel> loginHomeNewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginHomeNewModel_Factory(
      MembersInjector<LoginHomeNewModel> loginHomeNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.loginHomeNewModelMembersInjector = loginHomeNewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginHomeNewModel get() {
    // The new object is fully constructed before members injection touches it, and that same
    // object is returned.
    return MembersInjectors.injectMembers(loginHomeNewModelMembersInjector, new LoginHomeNewModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only records the injector and providers; nothing is built until get().
   */
  public static Factory<LoginHomeNewModel> create(
      MembersInjector<LoginHomeNewModel> loginHomeNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginHomeNewModel_Factory(loginHomeNewModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
