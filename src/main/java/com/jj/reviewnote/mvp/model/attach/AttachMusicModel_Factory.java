/*
 * Builds AttachMusicModel instances on request by holding one Provider per constructor argument
 * plus a members injector. Each get() call resolves the repository manager, Gson and Application
 * providers, constructs a new model with them and then runs member injection on it. The static
 * create method wires the injector and providers into a factory, and no provider is asked for a
 * value until get() is called.
 */
package com.jj.reviewnote.mvp.model.attach;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachMusicModel_Factory implements Factory<AttachMusicModel> {
  private final MembersInjector<AttachMusicModel> attachMusicModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the references; no provider is called here.
   */
  public AttachMusicModel_Factory(
      MembersInjector<AttachMusicModel> attachMusicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.attachMusicModelMembersInjector = attachMusicModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so each call asks all three providers in argument order and returns a fresh
   * model after members injection has run on it.
   */
  @Override
  public AttachMusicModel get() {
    return MembersInjectors.injectMembers(
        attachMusicModelMembersInjector,
        new AttachMusicModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as calling the constructor, returned under the Factory interface.
   */
  public static Factory<AttachMusicModel> create(
      MembersInjector<AttachMusicModel> attachMusicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachMusicModel_Factory(
        attachMusicModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
