/*
 * Creates AccountBuyThreeModel objects on demand for Dagger. It resolves the repository manager,
 * Gson and Application providers, calls the model constructor with them, and then runs member
 * injection on the result. Construction must come before member injection because the injector
 * works on an existing instance. create just forwards its four arguments to the constructor.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBuyThreeModel_Factory implements Factory<AccountBuyThreeModel> {
  /**
   * Stored once and reused for every model this factory produces.
   */
  private final MembersInjector<AccountBuyThreeModel> accountBuyThreeModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AccountBuyThreeModel_Factory(
      MembersInjector<AccountBuyThreeModel> accountBuyThreeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.accountBuyThreeModelMembersInjector = accountBuyThreeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is remembered between calls, so two calls return two distinct models unless
   * something outside this class caches them.
   */
  @Override
  public AccountBuyThreeModel get() {
    return MembersInjectors.injectMembers(
        accountBuyThreeModelMembersInjector,
        new AccountBuyThreeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AccountBuyThreeModel> create(
      MembersInjector<AccountBuyThreeModel> accountBuyThreeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountBuyThreeModel_Factory(
        accountBuyThreeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
