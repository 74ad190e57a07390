/*
 * Builds NoteCreatSortModel instances for Dagger. The providers are read on each get() call, the
 * model is constructed from the repository manager, Gson and Application they return, and the
 * members injector is applied before the model is returned. The static create() method only calls
 * the constructor with the same arguments.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteCreatSortModel_Factory implements Factory<NoteCreatSortModel> {
  /**
   * Applied to each freshly constructed model inside get().
   */
  private final MembersInjector<NoteCreatSortModel> noteCreatSortModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteCreatSortModel_Factory(
      MembersInjector<NoteCreatSortModel> noteCreatSortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteCreatSortModelMembersInjector = noteCreatSortModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteCreatSortModel get() {
    // Each call constructs a separate model, so sharing one instance across an activity depends on
    // scoping applied outside this class.
    return MembersInjectors.injectMembers(
        noteCreatSortModelMembersInjector,
        new NoteCreatSortModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteCreatSortModel> create(
      MembersInjector<NoteCreatSortModel> noteCreatSortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteCreatSortModel_Factory(
        noteCreatSortModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
