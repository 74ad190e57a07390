/*
 * Builds NoteEditPartModel instances for Dagger. On each get it pulls a repository manager, a Gson
 * and the Application from its providers, constructs the model and then injects its members.
 * create returns a new factory built from the same four arguments.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteEditPartModel_Factory implements Factory<NoteEditPartModel> {
  /**
   * Runs on each newly constructed model so its injectable members are set before the model is
   * returned.
   */
  private final MembersInjector<NoteEditPartModel> noteEditPartModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteEditPartModel_Factory(
      MembersInjector<NoteEditPartModel> noteEditPartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteEditPartModelMembersInjector = noteEditPartModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteEditPartModel get() {
    // Nothing is cached: each call gives a new model built from the providers' current values.
    return MembersInjectors.injectMembers(
        noteEditPartModelMembersInjector,
        new NoteEditPartModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteEditPartModel> create(
      MembersInjector<NoteEditPartModel> noteEditPartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteEditPartModel_Factory(
        noteEditPartModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
