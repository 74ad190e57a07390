/*
 * Dagger factory for TypeNoteSortModel: get() builds a new model from the repository manager, Gson
 * and Application providers, then applies the members injector to it. create() only wraps the four
 * arguments in a new factory.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeNoteSortModel_Factory implements Factory<TypeNoteSortModel> {
  private final MembersInjector<TypeNoteSortModel> typeNoteSortModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeNoteSortModel_Factory(
      MembersInjector<TypeNoteSortModel> typeNoteSortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeNoteSortModelMembersInjector = typeNoteSortModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeNoteSortModel get() {
    // The constructor runs first, and member injection follows on the new instance before it is
    // returned.
    return MembersInjectors.injectMembers(
        typeNoteSortModelMembersInjector,
        new TypeNoteSortModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TypeNoteSortModel> create(
      MembersInjector<TypeNoteSortModel> typeNoteSortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeNoteSortModel_Factory(
        typeNoteSortModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
