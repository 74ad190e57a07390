/*
 * Creates TypeAnaModel instances for injection. get() obtains an IRepositoryManager, a Gson and an
 * Application from the stored providers and constructs the model. It then applies the members
 * injector and returns the model. The static create() matches the constructor.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeAnaModel_Factory implements Factory<TypeAnaModel> {
  private final MembersInjector<TypeAnaModel> typeAnaModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores its arguments only; providers are consulted later, in get().
   */
  public TypeAnaModel_Factory(
      MembersInjector<TypeAnaModel> typeAnaModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeAnaModelMembersInjector = typeAnaModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call queries all providers again and returns a brand-new model, with no caching.
   */
  @Override
  public TypeAnaModel get() {
    return MembersInjectors.injectMembers(
        typeAnaModelMembersInjector,
        new TypeAnaModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<TypeAnaModel> create(
      MembersInjector<TypeAnaModel> typeAnaModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeAnaModel_Factory(
        typeAnaModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
