/*
 * Supplies HomeSplanshNewModel objects: the members injector and the providers for repository
 * manager, Gson and Application are kept from create or the constructor, and every get() fetches
 * one value from each provider in that order, builds a new model, and applies members injection
 * before returning it. No instance is cached here, so sharing across calls comes only from how the
 * providers are scoped.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeSplanshNewModel_Factory implements Factory<HomeSplanshNewModel> {
  private final MembersInjector<HomeSplanshNewModel> homeSplanshNewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeSplanshNewModel_Factory(
      MembersInjector<HomeSplanshNewModel> homeSplanshNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeSplanshNewModelMembersInjector = homeSplanshNewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeSplanshNewModel get() {
    // Each call builds a fresh object; members injection runs on it after the constructor, and
    // that same object is returned.
    return MembersInjectors.injectMembers(homeSplanshNewModelMembersInjector, new HomeSplanshNewModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point equal to the constructor; it only records its arguments and calls none of
   * them.
   */
  public static Factory<HomeSplanshNewModel> create(
      MembersInjector<HomeSplanshNewModel> homeSplanshNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeSplanshNewModel_Factory(homeSplanshNewModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
