/*
 * Provides NoteWriteModel objects. The static create stores one members injector and three
 * providers. Every get call obtains a repository manager, a Gson and an Application, builds the
 * model with them in that order, and then runs the members injector on it. Nothing is cached, so
 * each call returns a fresh model.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteWriteModel_Factory implements Factory<NoteWriteModel> {
  /**
   * Runs on each constructed model strictly after its constructor.
   */
  private final MembersInjector<NoteWriteModel> noteWriteModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteWriteModel_Factory(MembersInjector<NoteWriteModel> noteWriteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteWriteModelMembersInjector = noteWriteModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Three provider reads per call go straight into the constructor. The same instance, after
   * member injection, is returned.
   */
  @Override
  public NoteWriteModel get() {
    return MembersInjectors.injectMembers(
        noteWriteModelMembersInjector,
        new NoteWriteModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the arguments in a new factory and defers every provider call until get.
   */
  public static Factory<NoteWriteModel> create(
      MembersInjector<NoteWriteModel> noteWriteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteWriteModel_Factory(
        noteWriteModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
