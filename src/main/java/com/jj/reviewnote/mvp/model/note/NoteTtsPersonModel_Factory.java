/*
 * Builds NoteTtsPersonModel objects from providers. create keeps the members injector alongside
 * the repository manager, Gson and Application providers. Each get call reads one value from every
 * provider, constructs the model through its constructor, and then applies member injection before
 * handing it back. No model is shared between two calls.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteTtsPersonModel_Factory implements Factory<NoteTtsPersonModel> {
  /**
   * Applied to each new model once construction is finished, so its settings come after the
   * constructor's own.
   */
  private final MembersInjector<NoteTtsPersonModel> noteTtsPersonModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteTtsPersonModel_Factory(
      MembersInjector<NoteTtsPersonModel> noteTtsPersonModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteTtsPersonModelMembersInjector = noteTtsPersonModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each provider is read once per call, in parameter order. The value returned is the very
   * instance passed to injectMembers.
   */
  @Override
  public NoteTtsPersonModel get() {
    return MembersInjectors.injectMembers(
        noteTtsPersonModelMembersInjector,
        new NoteTtsPersonModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Builds a factory around the given arguments without asking any provider for a value.
   */
  public static Factory<NoteTtsPersonModel> create(
      MembersInjector<NoteTtsPersonModel> noteTtsPersonModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteTtsPersonModel_Factory(
        noteTtsPersonModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
