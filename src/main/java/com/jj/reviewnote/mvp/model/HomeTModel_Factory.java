/*
 * Produces HomeTModel objects: it holds a members injector plus providers of the repository
 * manager, Gson and Application, and get() asks each provider for a value, passes the three to the
 * HomeTModel constructor in that order, then runs the injector on the result. Because no instance
 * is stored, reuse between calls depends only on the providers and their scope.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeTModel_Factory implements Factory<HomeTModel> {
  private final MembersInjector<HomeTModel> homeTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeTModel_Factory(
      MembersInjector<HomeTModel> homeTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeTModelMembersInjector = homeTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeTModel get() {
    // Constructor arguments are resolved before members injection, so injected fields never exist
    // during construction; the returned object is the one injected.
    return MembersInjectors.injectMembers(homeTModelMembersInjector, new HomeTModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only records the injector and providers; nothing is fetched until get().
   */
  public static Factory<HomeTModel> create(
      MembersInjector<HomeTModel> homeTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeTModel_Factory(homeTModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
