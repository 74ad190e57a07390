/*
 * Dagger factory for PlayMediaModel. The constructor only keeps the members injector and the three
 * providers. Every get() reads each provider anew, builds a separate model and runs member
 * injection on it before returning it.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayMediaModel_Factory implements Factory<PlayMediaModel> {
  private final MembersInjector<PlayMediaModel> playMediaModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlayMediaModel_Factory(
      MembersInjector<PlayMediaModel> playMediaModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.playMediaModelMembersInjector = playMediaModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayMediaModel get() {
    // The object is constructed first and then passed to the injector; injectMembers returns the
    // same object it was given.
    return MembersInjectors.injectMembers(
        playMediaModelMembersInjector,
        new PlayMediaModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static builder equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<PlayMediaModel> create(
      MembersInjector<PlayMediaModel> playMediaModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlayMediaModel_Factory(
        playMediaModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
