/*
 * Makes NoteTestFailedModel objects for the injection graph. The static create records a members
 * injector and three providers. get asks each provider for one value, hands them to the model
 * constructor in the order repository manager, Gson, Application, and then member-injects the
 * result. A separate model is returned on every call.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteTestFailedModel_Factory implements Factory<NoteTestFailedModel> {
  /**
   * Applied once to each constructed model, after its constructor has set its fields.
   */
  private final MembersInjector<NoteTestFailedModel> noteTestFailedModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteTestFailedModel_Factory(
      MembersInjector<NoteTestFailedModel> noteTestFailedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteTestFailedModelMembersInjector = noteTestFailedModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * One lookup per provider per call. injectMembers returns the object it was passed, now
   * injected.
   */
  @Override
  public NoteTestFailedModel get() {
    return MembersInjectors.injectMembers(
        noteTestFailedModelMembersInjector,
        new NoteTestFailedModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Stores the arguments in a new factory. No provider is called at this point.
   */
  public static Factory<NoteTestFailedModel> create(
      MembersInjector<NoteTestFailedModel> noteTestFailedModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteTestFailedModel_Factory(
        noteTestFailedModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
