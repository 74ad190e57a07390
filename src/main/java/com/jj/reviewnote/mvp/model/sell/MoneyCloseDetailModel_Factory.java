/*
 * Dagger factory for MoneyCloseDetailModel. A call to get() reads the three providers, constructs
 * a fresh MoneyCloseDetailModel from their values, applies the members injector, and returns that
 * instance. create is a plain static route to the constructor. Since the factory keeps no
 * reference to any model it built, separate get() calls always hand out separate objects.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoneyCloseDetailModel_Factory implements Factory<MoneyCloseDetailModel> {
  /**
   * Invoked on every model that get() constructs, only after the constructor has finished, so that
   * any member-level injection is completed.
   */
  private final MembersInjector<MoneyCloseDetailModel> moneyCloseDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MoneyCloseDetailModel_Factory(
      MembersInjector<MoneyCloseDetailModel> moneyCloseDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.moneyCloseDetailModelMembersInjector = moneyCloseDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoneyCloseDetailModel get() {
    // The providers are queried in constructor-parameter order. injectMembers returns the
    // identical instance it was passed, so the model returned is both constructed and
    // member-injected.
    return MembersInjectors.injectMembers(
        moneyCloseDetailModelMembersInjector,
        new MoneyCloseDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MoneyCloseDetailModel> create(
      MembersInjector<MoneyCloseDetailModel> moneyCloseDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MoneyCloseDetailModel_Factory(
        moneyCloseDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
