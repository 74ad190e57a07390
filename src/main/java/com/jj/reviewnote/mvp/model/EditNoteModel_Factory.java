/*
 * Supplies EditNoteModel instances for dependency injection. Each get() reads a repository
 * manager, a Gson and an Application from the providers, constructs the model with them, and
 * passes the model through the members injector before returning it. create() only wraps its four
 * arguments in a new factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditNoteModel_Factory implements Factory<EditNoteModel> {
  /**
   * Applied to each new model after construction, so any member injection happens before get()
   * returns.
   */
  private final MembersInjector<EditNoteModel> editNoteModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditNoteModel_Factory(
      MembersInjector<EditNoteModel> editNoteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.editNoteModelMembersInjector = editNoteModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditNoteModel get() {
    // A new model is built on every call, with the providers read in constructor argument order.
    return MembersInjectors.injectMembers(
        editNoteModelMembersInjector,
        new EditNoteModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<EditNoteModel> create(
      MembersInjector<EditNoteModel> editNoteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditNoteModel_Factory(
        editNoteModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
