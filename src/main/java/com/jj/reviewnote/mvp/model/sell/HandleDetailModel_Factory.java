/*
 * Dagger factory for HandleDetailModel. get() asks each of the three providers for a value, builds
 * a new HandleDetailModel with them, runs the members injector on it, and returns that same
 * object. create is a static shortcut to the constructor. The factory stores no model, so each
 * get() produces a distinct instance.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HandleDetailModel_Factory implements Factory<HandleDetailModel> {
  /**
   * Applied after construction to each model produced by get(), so any injected fields or methods
   * are filled before it is returned.
   */
  private final MembersInjector<HandleDetailModel> handleDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HandleDetailModel_Factory(
      MembersInjector<HandleDetailModel> handleDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.handleDetailModelMembersInjector = handleDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HandleDetailModel get() {
    // The provider calls happen in constructor-parameter order. Member injection runs on the
    // finished object, and injectMembers returns the instance it was passed rather than a copy.
    return MembersInjectors.injectMembers(
        handleDetailModelMembersInjector,
        new HandleDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HandleDetailModel> create(
      MembersInjector<HandleDetailModel> handleDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HandleDetailModel_Factory(
        handleDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
