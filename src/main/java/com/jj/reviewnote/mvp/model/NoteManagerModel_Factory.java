/*
 * Builds NoteManagerModel instances for Dagger. Each get call requests a repository manager, a
 * Gson and the Application from its providers, passes them to the model's constructor and applies
 * member injection to the result. The static create method builds a factory from the same injector
 * and providers.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteManagerModel_Factory implements Factory<NoteManagerModel> {
  /**
   * Used on each model right after construction, so any injectable members are populated before
   * get returns.
   */
  private final MembersInjector<NoteManagerModel> noteManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteManagerModel_Factory(
      MembersInjector<NoteManagerModel> noteManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteManagerModelMembersInjector = noteManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteManagerModel get() {
    // Each call returns a distinct model; injectMembers hands back the same instance it was given
    // once injection is done.
    return MembersInjectors.injectMembers(
        noteManagerModelMembersInjector,
        new NoteManagerModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteManagerModel> create(
      MembersInjector<NoteManagerModel> noteManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteManagerModel_Factory(
        noteManagerModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
