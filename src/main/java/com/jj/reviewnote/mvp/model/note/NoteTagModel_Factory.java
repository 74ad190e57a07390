/*
 * Constructs NoteTagModel objects on demand. The factory keeps a members injector and three
 * providers set by create. get takes one repository manager, one Gson and one Application, calls
 * the model constructor, and then runs member injection on the new instance. No instance is reused
 * between calls.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteTagModel_Factory implements Factory<NoteTagModel> {
  /**
   * Runs over every model that get creates, and only once its constructor is done.
   */
  private final MembersInjector<NoteTagModel> noteTagModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteTagModel_Factory(MembersInjector<NoteTagModel> noteTagModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteTagModelMembersInjector = noteTagModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Three provider lookups per call feed the constructor. The injected instance itself is what
   * gets returned.
   */
  @Override
  public NoteTagModel get() {
    return MembersInjectors.injectMembers(
        noteTagModelMembersInjector,
        new NoteTagModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the given injector and providers in a new factory and calls none of them yet.
   */
  public static Factory<NoteTagModel> create(
      MembersInjector<NoteTagModel> noteTagModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteTagModel_Factory(
        noteTagModelMembersInjector,
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider);
  }
}
