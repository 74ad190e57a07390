/*
 * Dagger factory for TypeLineTimeModel: get() pulls a repository manager, Gson and Application
 * from their providers, constructs the model and passes it through the members injector before
 * returning it. Each get() call makes a new instance, and create() only wraps the four arguments
 * in a new factory.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeLineTimeModel_Factory implements Factory<TypeLineTimeModel> {
  private final MembersInjector<TypeLineTimeModel> typeLineTimeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeLineTimeModel_Factory(
      MembersInjector<TypeLineTimeModel> typeLineTimeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeLineTimeModelMembersInjector = typeLineTimeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeLineTimeModel get() {
    // Constructor injection happens first and member injection runs on the new instance
    // afterwards, so injected fields are set after the constructor has run.
    return MembersInjectors.injectMembers(
        typeLineTimeModelMembersInjector,
        new TypeLineTimeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TypeLineTimeModel> create(
      MembersInjector<TypeLineTimeModel> typeLineTimeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeLineTimeModel_Factory(
        typeLineTimeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
