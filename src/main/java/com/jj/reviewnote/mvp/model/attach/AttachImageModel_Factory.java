/*
 * Builds AttachImageModel instances on request by holding one Provider per constructor argument
 * plus a members injector. Each get() call resolves the repository manager, Gson and Application
 * providers, constructs a new model from them and then runs member injection on it. The static
 * create method wires the injector and providers into a factory, and no provider is asked for a
 * value until get() runs.
 */
package com.jj.reviewnote.mvp.model.attach;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachImageModel_Factory implements Factory<AttachImageModel> {
  private final MembersInjector<AttachImageModel> attachImageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Just keeps the four references; nothing is resolved at construction.
   */
  public AttachImageModel_Factory(
      MembersInjector<AttachImageModel> attachImageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.attachImageModelMembersInjector = attachImageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached: each call queries all three providers in argument order and returns a
   * new model after members injection.
   */
  @Override
  public AttachImageModel get() {
    return MembersInjectors.injectMembers(
        attachImageModelMembersInjector,
        new AttachImageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, typed as Factory for callers.
   */
  public static Factory<AttachImageModel> create(
      MembersInjector<AttachImageModel> attachImageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachImageModel_Factory(
        attachImageModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
