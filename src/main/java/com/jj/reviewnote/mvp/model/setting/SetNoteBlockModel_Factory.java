/*
 * Produces SetNoteBlockModel instances for dependency injection. Three providers cover the
 * constructor's repository manager, Gson and Application, and a members injector finishes the
 * object. get() resolves the providers, constructs the model and then injects members into it.
 * create() is a thin static wrapper around the constructor.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetNoteBlockModel_Factory implements Factory<SetNoteBlockModel> {
  /**
   * Used only in get(), after the model has been built.
   */
  private final MembersInjector<SetNoteBlockModel> setNoteBlockModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetNoteBlockModel_Factory(
      MembersInjector<SetNoteBlockModel> setNoteBlockModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setNoteBlockModelMembersInjector = setNoteBlockModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetNoteBlockModel get() {
    // The providers are called once each per get(), in argument order, and a new model is
    // allocated every time. Sharing an instance across calls is left to scoping outside this
    // class.
    return MembersInjectors.injectMembers(
        setNoteBlockModelMembersInjector,
        new SetNoteBlockModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Arguments are kept as given, so a null provider fails later, with a NullPointerException
   * inside get().
   */
  public static Factory<SetNoteBlockModel> create(
      MembersInjector<SetNoteBlockModel> setNoteBlockModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetNoteBlockModel_Factory(
        setNoteBlockModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
