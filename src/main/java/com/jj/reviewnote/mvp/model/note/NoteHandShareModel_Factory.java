/*
 * Supplies NoteHandShareModel instances. get() draws the repository manager, Gson and Application
 * from their providers, builds a new model with them, and runs the members injector on it before
 * returning, so every call produces a separate object rather than a cached one.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteHandShareModel_Factory implements Factory<NoteHandShareModel> {
  /**
   * Runs on each model right after construction, so its work follows the constructor's field
   * assignments.
   */
  private final MembersInjector<NoteHandShareModel> noteHandShareModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteHandShareModel_Factory(
      MembersInjector<NoteHandShareModel> noteHandShareModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteHandShareModelMembersInjector = noteHandShareModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteHandShareModel get() {
    // The providers are called in the constructor's parameter order, and injectMembers returns the
    // same instance it was given.
    return MembersInjectors.injectMembers(noteHandShareModelMembersInjector, new NoteHandShareModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Convenience creator that forwards its four arguments to the constructor.
   */
  public static Factory<NoteHandShareModel> create(
      MembersInjector<NoteHandShareModel> noteHandShareModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteHandShareModel_Factory(noteHandShareModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
