/*
 * Creates NoteDetailNewModel objects on request. Each get() call reads a repository manager, Gson
 * and Application from the stored providers, constructs a new model with them, and passes it
 * through the members injector before returning it, so no instance is reused by this class.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteDetailNewModel_Factory implements Factory<NoteDetailNewModel> {
  /**
   * Applied to each new model after its constructor has finished, so any member injection it
   * performs sees the constructor's state already set.
   */
  private final MembersInjector<NoteDetailNewModel> noteDetailNewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteDetailNewModel_Factory(
      MembersInjector<NoteDetailNewModel> noteDetailNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteDetailNewModelMembersInjector = noteDetailNewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteDetailNewModel get() {
    // The providers are queried in constructor argument order on every call.
    // MembersInjectors.injectMembers hands back the same object after injecting it.
    return MembersInjectors.injectMembers(noteDetailNewModelMembersInjector, new NoteDetailNewModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory.
   */
  public static Factory<NoteDetailNewModel> create(
      MembersInjector<NoteDetailNewModel> noteDetailNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteDetailNewModel_Factory(noteDetailNewModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
