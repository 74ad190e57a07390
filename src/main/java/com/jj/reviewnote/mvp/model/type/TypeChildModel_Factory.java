/*
 * Builds TypeChildModel objects for injection. get() takes the repository manager, Gson and
 * Application from the providers and calls the constructor. The members injector then runs on the
 * new model before it is returned. The static create() is equivalent to the constructor.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeChildModel_Factory implements Factory<TypeChildModel> {
  private final MembersInjector<TypeChildModel> typeChildModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only records the injector and providers; nothing is resolved here.
   */
  public TypeChildModel_Factory(
      MembersInjector<TypeChildModel> typeChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeChildModelMembersInjector = typeChildModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks every provider again and returns a new model, since nothing is cached.
   */
  @Override
  public TypeChildModel get() {
    return MembersInjectors.injectMembers(
        typeChildModelMembersInjector,
        new TypeChildModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the same factory the constructor would build.
   */
  public static Factory<TypeChildModel> create(
      MembersInjector<TypeChildModel> typeChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeChildModel_Factory(
        typeChildModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
