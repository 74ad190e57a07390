/*
 * Dagger factory that builds TypeRulerModel. get() asks each provider for its dependency at call
 * time and passes the repository manager, Gson and Application to the model's constructor. It then
 * hands the new object to the members injector before returning it, so each get() call yields a
 * new model.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeRulerModel_Factory implements Factory<TypeRulerModel> {
  private final MembersInjector<TypeRulerModel> typeRulerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeRulerModel_Factory(
      MembersInjector<TypeRulerModel> typeRulerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeRulerModelMembersInjector = typeRulerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeRulerModel get() {
    // The constructor runs first, and member injection is applied to the finished instance
    // afterwards.
    return MembersInjectors.injectMembers(
        typeRulerModelMembersInjector,
        new TypeRulerModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it returns the factory under its Factory
   * interface.
   */
  public static Factory<TypeRulerModel> create(
      MembersInjector<TypeRulerModel> typeRulerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeRulerModel_Factory(
        typeRulerModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
