/*
 * Dagger factory for TypeLineModel. get obtains a repository manager, Gson and Application from
 * their providers, calls the constructor, then runs the members injector on the new object and
 * returns it. create builds this factory from the same four inputs.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeLineModel_Factory implements Factory<TypeLineModel> {
  /**
   * Invoked after construction, so injection into fields or methods acts on a finished
   * TypeLineModel; the same instance is returned.
   */
  private final MembersInjector<TypeLineModel> typeLineModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeLineModel_Factory(
      MembersInjector<TypeLineModel> typeLineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeLineModelMembersInjector = typeLineModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching happens in the factory: each call builds a new TypeLineModel from fresh provider
   * values.
   */
  @Override
  public TypeLineModel get() {
    return MembersInjectors.injectMembers(
        typeLineModelMembersInjector,
        new TypeLineModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<TypeLineModel> create(
      MembersInjector<TypeLineModel> typeLineModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeLineModel_Factory(
        typeLineModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
