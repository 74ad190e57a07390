/*
 * Builds AddCompleteStatueModel objects for Dagger. The constructor only stores one
 * MembersInjector and three Providers. Each get() call pulls the repository manager, Gson and
 * Application from those Providers, passes them to the model's constructor, and then runs the
 * members injector on the new object before returning it.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddCompleteStatueModel_Factory
    implements Factory<AddCompleteStatueModel> {
  private final MembersInjector<AddCompleteStatueModel> addCompleteStatueModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddCompleteStatueModel_Factory(
      MembersInjector<AddCompleteStatueModel> addCompleteStatueModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.addCompleteStatueModelMembersInjector = addCompleteStatueModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddCompleteStatueModel get() {
    // Each call asks every Provider again, in constructor-argument order; whether those values are
    // shared depends on how each was bound. injectMembers returns the very instance it injected,
    // so any field or method injection is finished before the caller gets the model.
    return MembersInjectors.injectMembers(
        addCompleteStatueModelMembersInjector,
        new AddCompleteStatueModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It only wraps the four arguments and calls nothing on
   * them, so no dependency is resolved until get() runs.
   */
  public static Factory<AddCompleteStatueModel> create(
      MembersInjector<AddCompleteStatueModel> addCompleteStatueModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddCompleteStatueModel_Factory(
        addCompleteStatueModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
