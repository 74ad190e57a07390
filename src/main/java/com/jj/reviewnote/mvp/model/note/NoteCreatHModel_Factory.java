/*
 * Builds NoteCreatHModel instances for Dagger. get() draws a repository manager, a Gson and an
 * Application from the providers, constructs the model, whose constructor also fetches the
 * QueryManager, and runs the members injector on it before handing it back. create() only forwards
 * its four arguments to the constructor.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteCreatHModel_Factory implements Factory<NoteCreatHModel> {
  /**
   * Run over every model that get() constructs, after its constructor has finished.
   */
  private final MembersInjector<NoteCreatHModel> noteCreatHModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteCreatHModel_Factory(
      MembersInjector<NoteCreatHModel> noteCreatHModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteCreatHModelMembersInjector = noteCreatHModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteCreatHModel get() {
    // A new model, and with it a fresh call to QueryManager.getManager(), is made on every call,
    // because no instance is kept by this factory.
    return MembersInjectors.injectMembers(
        noteCreatHModelMembersInjector,
        new NoteCreatHModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteCreatHModel> create(
      MembersInjector<NoteCreatHModel> noteCreatHModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteCreatHModel_Factory(
        noteCreatHModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
