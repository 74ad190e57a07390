/*
 * Dagger factory for TypeSortModel. Each get() call pulls the repository manager, Gson and
 * Application from their providers and constructs a fresh model from them. It then runs the
 * members injector on that model before returning it, so no instance is reused between calls.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeSortModel_Factory implements Factory<TypeSortModel> {
  private final MembersInjector<TypeSortModel> typeSortModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeSortModel_Factory(
      MembersInjector<TypeSortModel> typeSortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeSortModelMembersInjector = typeSortModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeSortModel get() {
    // Member injection is applied only after the constructor has produced the model.
    return MembersInjectors.injectMembers(
        typeSortModelMembersInjector,
        new TypeSortModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor; it exposes the new factory through the Factory
   * interface.
   */
  public static Factory<TypeSortModel> create(
      MembersInjector<TypeSortModel> typeSortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeSortModel_Factory(
        typeSortModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
