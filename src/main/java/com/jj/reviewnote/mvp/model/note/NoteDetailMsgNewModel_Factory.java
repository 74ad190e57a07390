/*
 * Builds NoteDetailMsgNewModel instances for Dagger. On each get(), the repository manager, Gson
 * and Application providers are queried, a model is constructed from their values, and the members
 * injector is run on it before it is returned. create() is a static factory method that only
 * forwards its four arguments to the constructor.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteDetailMsgNewModel_Factory implements Factory<NoteDetailMsgNewModel> {
  /**
   * Runs on every model built by get(), after its constructor has stored the injected values.
   */
  private final MembersInjector<NoteDetailMsgNewModel> noteDetailMsgNewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteDetailMsgNewModel_Factory(
      MembersInjector<NoteDetailMsgNewModel> noteDetailMsgNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteDetailMsgNewModelMembersInjector = noteDetailMsgNewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteDetailMsgNewModel get() {
    // The factory keeps no instance, so each call yields a new model built from whatever the
    // providers return at that moment.
    return MembersInjectors.injectMembers(
        noteDetailMsgNewModelMembersInjector,
        new NoteDetailMsgNewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteDetailMsgNewModel> create(
      MembersInjector<NoteDetailMsgNewModel> noteDetailMsgNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteDetailMsgNewModel_Factory(
        noteDetailMsgNewModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
