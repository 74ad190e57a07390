/*
 * Produces NoteItemModel instances. Each get() call takes a repository manager, Gson and
 * Application from the providers, constructs a fresh model, and passes it through the members
 * injector before handing it back, so repeated calls never share an object here.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteItemModel_Factory implements Factory<NoteItemModel> {
  /**
   * Invoked on every newly built model, after its constructor has assigned its fields.
   */
  private final MembersInjector<NoteItemModel> noteItemModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteItemModel_Factory(
      MembersInjector<NoteItemModel> noteItemModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteItemModelMembersInjector = noteItemModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteItemModel get() {
    // The three providers are asked in argument order on every call. The injector helper returns
    // the same instance it injected.
    return MembersInjectors.injectMembers(noteItemModelMembersInjector, new NoteItemModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that creates a factory from the four given arguments.
   */
  public static Factory<NoteItemModel> create(
      MembersInjector<NoteItemModel> noteItemModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteItemModel_Factory(noteItemModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
