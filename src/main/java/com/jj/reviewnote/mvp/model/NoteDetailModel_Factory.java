/*
 * Builds NoteDetailModel instances for Dagger. It takes a repository manager, a Gson and the
 * Application from their providers, hands them to the model's constructor, then applies the
 * members injector to the new object. create is a static shortcut that builds the factory from the
 * same injector and providers.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteDetailModel_Factory implements Factory<NoteDetailModel> {
  /**
   * Used on each new model after construction, so its injectable members are set before get
   * returns.
   */
  private final MembersInjector<NoteDetailModel> noteDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteDetailModel_Factory(
      MembersInjector<NoteDetailModel> noteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteDetailModelMembersInjector = noteDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteDetailModel get() {
    // Every call builds a separate model, and so each one also fetches its own QueryManager in its
    // constructor.
    return MembersInjectors.injectMembers(
        noteDetailModelMembersInjector,
        new NoteDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteDetailModel> create(
      MembersInjector<NoteDetailModel> noteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteDetailModel_Factory(
        noteDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
