/*
 * Builds a new PayMoneyNewModel for Dagger on each get(). The repository manager, Gson and
 * Application providers are read in that order, the model is constructed, and the members injector
 * is applied before the object is returned. The create method is only a static wrapper around the
 * constructor.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayMoneyNewModel_Factory implements Factory<PayMoneyNewModel> {
  /**
   * Applied to every model after construction rather than before, since it needs an existing
   * instance.
   */
  private final MembersInjector<PayMoneyNewModel> payMoneyNewModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayMoneyNewModel_Factory(
      MembersInjector<PayMoneyNewModel> payMoneyNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.payMoneyNewModelMembersInjector = payMoneyNewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds and returns a different object; this factory keeps no reference to what it
   * produced.
   */
  @Override
  public PayMoneyNewModel get() {
    return MembersInjectors.injectMembers(
        payMoneyNewModelMembersInjector,
        new PayMoneyNewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PayMoneyNewModel> create(
      MembersInjector<PayMoneyNewModel> payMoneyNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayMoneyNewModel_Factory(
        payMoneyNewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
