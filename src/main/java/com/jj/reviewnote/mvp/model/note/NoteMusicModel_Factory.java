/*
 * Creates NoteMusicModel instances on demand. get() pulls the repository manager, Gson and
 * Application from their providers, calls the constructor, and then applies the members injector
 * to the result, so each call yields a new model rather than a stored one.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteMusicModel_Factory implements Factory<NoteMusicModel> {
  /**
   * Applied to each model once construction completes, so it sees the constructor's assignments.
   */
  private final MembersInjector<NoteMusicModel> noteMusicModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteMusicModel_Factory(
      MembersInjector<NoteMusicModel> noteMusicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteMusicModelMembersInjector = noteMusicModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteMusicModel get() {
    // Providers are called in the constructor's argument order every time, and the same object
    // comes back after injection.
    return MembersInjectors.injectMembers(noteMusicModelMembersInjector, new NoteMusicModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Builds a factory directly from the four supplied arguments.
   */
  public static Factory<NoteMusicModel> create(
      MembersInjector<NoteMusicModel> noteMusicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteMusicModel_Factory(noteMusicModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
