/*
 * Produces TagSortModel objects for injection. get() reads the repository manager, Gson and
 * Application from their providers and calls the constructor. The members injector then runs over
 * the result before it is returned. The create() method wraps the constructor.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TagSortModel_Factory implements Factory<TagSortModel> {
  private final MembersInjector<TagSortModel> tagSortModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the given injector and providers; no value is resolved yet.
   */
  public TagSortModel_Factory(
      MembersInjector<TagSortModel> tagSortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.tagSortModelMembersInjector = tagSortModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new model from fresh provider values, and nothing is reused between calls.
   */
  @Override
  public TagSortModel get() {
    return MembersInjectors.injectMembers(
        tagSortModelMembersInjector,
        new TagSortModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Gives the same factory as the constructor.
   */
  public static Factory<TagSortModel> create(
      MembersInjector<TagSortModel> tagSortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TagSortModel_Factory(
        tagSortModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
