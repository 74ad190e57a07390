/*
 * Builds AttachTextModel instances on request by holding one Provider per constructor argument
 * plus a members injector. Each get() call resolves the repository manager, Gson and Application
 * providers, constructs a new model from them and then runs member injection on it. The static
 * create method wires the injector and providers into a factory, and nothing is resolved until
 * get() is called.
 */
package com.jj.reviewnote.mvp.model.attach;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachTextModel_Factory implements Factory<AttachTextModel> {
  private final MembersInjector<AttachTextModel> attachTextModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Just keeps the four references; nothing is resolved at construction.
   */
  public AttachTextModel_Factory(
      MembersInjector<AttachTextModel> attachTextModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.attachTextModelMembersInjector = attachTextModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached: each call queries all three providers in argument order and returns a
   * new model after members injection.
   */
  @Override
  public AttachTextModel get() {
    return MembersInjectors.injectMembers(
        attachTextModelMembersInjector,
        new AttachTextModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, typed as Factory for callers.
   */
  public static Factory<AttachTextModel> create(
      MembersInjector<AttachTextModel> attachTextModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachTextModel_Factory(
        attachTextModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
