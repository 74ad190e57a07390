/*
 * Makes SellHomeModel objects for Dagger. The factory stores a members injector and three
 * providers and reads the providers only when get() is called. Each call builds a fresh model from
 * the current provider values and then applies member injection.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellHomeModel_Factory implements Factory<SellHomeModel> {
  private final MembersInjector<SellHomeModel> sellHomeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SellHomeModel_Factory(
      MembersInjector<SellHomeModel> sellHomeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellHomeModelMembersInjector = sellHomeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The model is constructed from the three provider results before member injection runs, so
   * injected fields are set on a complete object. No result is stored, so every call yields a new
   * model.
   */
  @Override
  public SellHomeModel get() {
    return MembersInjectors.injectMembers(
        sellHomeModelMembersInjector,
        new SellHomeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that builds a factory from the same four arguments and performs no checks.
   */
  public static Factory<SellHomeModel> create(
      MembersInjector<SellHomeModel> sellHomeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellHomeModel_Factory(
        sellHomeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
