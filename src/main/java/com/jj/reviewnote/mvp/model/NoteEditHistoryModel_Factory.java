/*
 * Builds NoteEditHistoryModel instances for Dagger. Each get call obtains a repository manager, a
 * Gson and the Application from the stored providers, constructs the model with them and runs
 * member injection before returning it. The static create method produces a factory holding the
 * same injector and three providers.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteEditHistoryModel_Factory implements Factory<NoteEditHistoryModel> {
  /**
   * Applied to every model this factory constructs, filling any injectable fields or methods after
   * the constructor.
   */
  private final MembersInjector<NoteEditHistoryModel> noteEditHistoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteEditHistoryModel_Factory(
      MembersInjector<NoteEditHistoryModel> noteEditHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteEditHistoryModelMembersInjector = noteEditHistoryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteEditHistoryModel get() {
    // A new model per call; the providers are asked in the order the constructor takes its
    // arguments.
    return MembersInjectors.injectMembers(
        noteEditHistoryModelMembersInjector,
        new NoteEditHistoryModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteEditHistoryModel> create(
      MembersInjector<NoteEditHistoryModel> noteEditHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteEditHistoryModel_Factory(
        noteEditHistoryModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
