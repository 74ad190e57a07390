/*
 * Supplies SearchModel through Dagger's Factory interface. Each get() reads the repository
 * manager, Gson and Application from their providers, builds a new SearchModel, and then passes it
 * through the members injector before returning it. Nothing is cached, so every call yields a
 * separate instance.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * Runs after construction, applying any field or method injection that SearchModel declares.
   */
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModel_Factory(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.searchModelMembersInjector = searchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // Providers are read on every call, in constructor-argument order, and the injected instance
    // is returned.
    return MembersInjectors.injectMembers(
        searchModelMembersInjector,
        new SearchModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that holds the same four dependencies the constructor takes.
   */
  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModel_Factory(
        searchModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
