/*
 * Supplies AddNoteMessageModel objects to Dagger. Each get() call asks the three stored providers
 * for a repository manager, a Gson and an Application, and passes them in that order to the
 * model's constructor. It then runs the finished object through the members injector and returns
 * it. The static create method builds the factory from the same four dependencies.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddNoteMessageModel_Factory implements Factory<AddNoteMessageModel> {
  /**
   * Used only after the constructor has run, so any injected members are set on an object that is
   * already fully built.
   */
  private final MembersInjector<AddNoteMessageModel> addNoteMessageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddNoteMessageModel_Factory(
      MembersInjector<AddNoteMessageModel> addNoteMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.addNoteMessageModelMembersInjector = addNoteMessageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here. Every call builds a new model and asks each provider again, so any
   * sharing must come from whatever wraps this factory.
   */
  @Override
  public AddNoteMessageModel get() {
    return MembersInjectors.injectMembers(
        addNoteMessageModelMembersInjector,
        new AddNoteMessageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Does the same as calling the constructor, with the parameters in the same order; it serves as
   * a static entry point.
   */
  public static Factory<AddNoteMessageModel> create(
      MembersInjector<AddNoteMessageModel> addNoteMessageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddNoteMessageModel_Factory(
        addNoteMessageModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
