/*
 * Dagger factory for TypeFilterModel. get reads a value from each provider, constructs the model
 * with them, and passes it through the members injector before returning it. create is a static
 * equivalent of the constructor. Callers receive the factory and call get whenever a model is
 * needed.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeFilterModel_Factory implements Factory<TypeFilterModel> {
  /**
   * Finishes injection on the constructed object; because injectMembers returns its argument, get
   * can return the call's result directly.
   */
  private final MembersInjector<TypeFilterModel> typeFilterModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeFilterModel_Factory(
      MembersInjector<TypeFilterModel> typeFilterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeFilterModelMembersInjector = typeFilterModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call creates a new TypeFilterModel; this factory keeps no reference to earlier results.
   */
  @Override
  public TypeFilterModel get() {
    return MembersInjectors.injectMembers(
        typeFilterModelMembersInjector,
        new TypeFilterModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only forwards its four arguments to the constructor.
   */
  public static Factory<TypeFilterModel> create(
      MembersInjector<TypeFilterModel> typeFilterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeFilterModel_Factory(
        typeFilterModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
