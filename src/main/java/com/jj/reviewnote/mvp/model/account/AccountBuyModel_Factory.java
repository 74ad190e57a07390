/*
 * Dagger factory for AccountBuyModel with no caching: every get() constructs a fresh model from
 * the current provider values, applies the members injector to it, and returns it. The static
 * create method is a plain alternative to the constructor and takes the same four arguments.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBuyModel_Factory implements Factory<AccountBuyModel> {
  /**
   * Applied after the constructor returns, so any injected members are set on an object whose
   * constructor fields are already assigned.
   */
  private final MembersInjector<AccountBuyModel> accountBuyModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AccountBuyModel_Factory(MembersInjector<AccountBuyModel> accountBuyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.accountBuyModelMembersInjector = accountBuyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call invokes all three providers once; if one of them throws, no model is built and the
   * exception propagates to the caller.
   */
  @Override
  public AccountBuyModel get() {
    return MembersInjectors.injectMembers(
        accountBuyModelMembersInjector,
        new AccountBuyModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AccountBuyModel> create(
      MembersInjector<AccountBuyModel> accountBuyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountBuyModel_Factory(
        accountBuyModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
