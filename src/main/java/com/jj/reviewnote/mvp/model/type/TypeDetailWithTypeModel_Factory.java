/*
 * Dagger factory that produces TypeDetailWithTypeModel instances. get pulls a repository manager,
 * Gson and Application from their providers, constructs the model, then lets the members injector
 * complete injection before returning it. create wraps the constructor as a static method; both
 * take the same four arguments in the same order.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeDetailWithTypeModel_Factory implements Factory<TypeDetailWithTypeModel> {
  /**
   * Used after the constructor returns, so field and method injection act on an already-built
   * object; injectMembers returns that same object.
   */
  private final MembersInjector<TypeDetailWithTypeModel> typeDetailWithTypeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeDetailWithTypeModel_Factory(
      MembersInjector<TypeDetailWithTypeModel> typeDetailWithTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeDetailWithTypeModelMembersInjector = typeDetailWithTypeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Holds no instance between calls, so each call yields a fresh model and queries all three
   * providers again.
   */
  @Override
  public TypeDetailWithTypeModel get() {
    return MembersInjectors.injectMembers(
        typeDetailWithTypeModelMembersInjector,
        new TypeDetailWithTypeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it builds a new factory and does no extra work.
   */
  public static Factory<TypeDetailWithTypeModel> create(
      MembersInjector<TypeDetailWithTypeModel> typeDetailWithTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeDetailWithTypeModel_Factory(
        typeDetailWithTypeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
