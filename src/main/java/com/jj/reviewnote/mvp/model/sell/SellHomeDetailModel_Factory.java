/*
 * Supplies SellHomeDetailModel objects to Dagger. The members injector and three providers are
 * stored as given, and they are only consulted inside get(). Each get() call builds a new model
 * from the providers' current values and then runs member injection on it.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellHomeDetailModel_Factory implements Factory<SellHomeDetailModel> {
  private final MembersInjector<SellHomeDetailModel> sellHomeDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Just stores its arguments; none of the providers is asked for a value at this point.
   */
  public SellHomeDetailModel_Factory(
      MembersInjector<SellHomeDetailModel> sellHomeDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellHomeDetailModelMembersInjector = sellHomeDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The repository manager, Gson and Application are fetched, the model is constructed, and then
   * member injection fills any injected fields. The factory holds no instance, so each call gives
   * a separate model.
   */
  @Override
  public SellHomeDetailModel get() {
    return MembersInjectors.injectMembers(
        sellHomeDetailModelMembersInjector,
        new SellHomeDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that returns a new factory built from exactly these four arguments.
   */
  public static Factory<SellHomeDetailModel> create(
      MembersInjector<SellHomeDetailModel> sellHomeDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellHomeDetailModel_Factory(
        sellHomeDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
