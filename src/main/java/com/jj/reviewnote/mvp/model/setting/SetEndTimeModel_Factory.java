/*
 * Creates SetEndTimeModel objects for Dagger. Each get() call fetches a repository manager, a Gson
 * and an Application from their providers, builds the model with them, and runs the members
 * injector on it before returning the same object. Since the providers themselves are stored, each
 * call queries them anew. Whether the returned objects are shared follows from the providers'
 * scope.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetEndTimeModel_Factory implements Factory<SetEndTimeModel> {
  /**
   * Runs member injection on each model once its constructor is done.
   */
  private final MembersInjector<SetEndTimeModel> setEndTimeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetEndTimeModel_Factory(
      MembersInjector<SetEndTimeModel> setEndTimeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setEndTimeModelMembersInjector = setEndTimeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetEndTimeModel get() {
    // Constructor arguments are read from the providers on every call, so nothing is cached inside
    // this factory.
    return MembersInjectors.injectMembers(
        setEndTimeModelMembersInjector,
        new SetEndTimeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static builder that puts the four arguments into a new factory without checking them.
   */
  public static Factory<SetEndTimeModel> create(
      MembersInjector<SetEndTimeModel> setEndTimeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetEndTimeModel_Factory(
        setEndTimeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
