/*
 * Dagger factory for TypeDetailModel. get asks each of the three providers for a value, passes
 * them to the constructor, and hands the new object to the members injector before returning it.
 * create is a static way to build the factory from the same four collaborators. The constructor
 * and create take them in the same order.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeDetailModel_Factory implements Factory<TypeDetailModel> {
  /**
   * Runs after construction, so any field or method injection on TypeDetailModel sees a complete
   * object; MembersInjectors.injectMembers returns the same instance it receives.
   */
  private final MembersInjector<TypeDetailModel> typeDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeDetailModel_Factory(
      MembersInjector<TypeDetailModel> typeDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeDetailModelMembersInjector = typeDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here: every call builds a new TypeDetailModel and calls each provider's get
   * once, in constructor-argument order.
   */
  @Override
  public TypeDetailModel get() {
    return MembersInjectors.injectMembers(
        typeDetailModelMembersInjector,
        new TypeDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same effect as calling the constructor directly.
   */
  public static Factory<TypeDetailModel> create(
      MembersInjector<TypeDetailModel> typeDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeDetailModel_Factory(
        typeDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
