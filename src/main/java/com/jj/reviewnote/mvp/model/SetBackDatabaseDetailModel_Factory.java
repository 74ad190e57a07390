/*
 * Supplies SetBackDatabaseDetailModel through Dagger's Factory interface. get() pulls the
 * repository manager, Gson and Application from their providers, constructs a new model, and runs
 * the members injector over it. Because nothing is cached, each call creates a fresh instance,
 * which leaves scoping to whatever wraps this factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetBackDatabaseDetailModel_Factory implements Factory<SetBackDatabaseDetailModel> {
  /**
   * Applies any member injection the model declares once the constructor has finished.
   */
  private final MembersInjector<SetBackDatabaseDetailModel> setBackDatabaseDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetBackDatabaseDetailModel_Factory(
      MembersInjector<SetBackDatabaseDetailModel> setBackDatabaseDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setBackDatabaseDetailModelMembersInjector = setBackDatabaseDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetBackDatabaseDetailModel get() {
    // The three providers are queried on each call, so their own scoping decides whether the
    // arguments are shared.
    return MembersInjectors.injectMembers(
        setBackDatabaseDetailModelMembersInjector,
        new SetBackDatabaseDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that wraps the four dependencies in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<SetBackDatabaseDetailModel> create(
      MembersInjector<SetBackDatabaseDetailModel> setBackDatabaseDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetBackDatabaseDetailModel_Factory(
        setBackDatabaseDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
