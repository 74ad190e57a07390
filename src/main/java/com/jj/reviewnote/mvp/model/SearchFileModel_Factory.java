/*
 * Dagger factory for SearchFileModel that stores a members injector and three providers. Each
 * get() obtains a value from every provider and builds a new SearchFileModel with them. It then
 * runs member injection on that instance. No instance is kept between calls.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFileModel_Factory implements Factory<SearchFileModel> {
  private final MembersInjector<SearchFileModel> searchFileModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchFileModel_Factory(
      MembersInjector<SearchFileModel> searchFileModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.searchFileModelMembersInjector = searchFileModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchFileModel get() {
    // Construction happens before member injection because the injector works on an existing
    // object, which injectMembers then returns.
    return MembersInjectors.injectMembers(
        searchFileModelMembersInjector,
        new SearchFileModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static builder that only wraps the four arguments; no provider is read until get() is called.
   */
  public static Factory<SearchFileModel> create(
      MembersInjector<SearchFileModel> searchFileModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchFileModel_Factory(
        searchFileModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
