/*
 * Builds AccountAddInviteCodeModel instances for Dagger. Each get() pulls one value from each of
 * the three providers, passes them to the model constructor, then hands the new object to the
 * members injector before returning it. create simply wraps the four arguments in a new factory.
 * Nothing is cached here, so every get() yields a separate model.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountAddInviteCodeModel_Factory implements Factory<AccountAddInviteCodeModel> {
  /**
   * Run on every freshly constructed model after its constructor, so member injection sees
   * constructor state already assigned.
   */
  private final MembersInjector<AccountAddInviteCodeModel> accountAddInviteCodeModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AccountAddInviteCodeModel_Factory(
      MembersInjector<AccountAddInviteCodeModel> accountAddInviteCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.accountAddInviteCodeModelMembersInjector = accountAddInviteCodeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider calls follow the constructor's parameter order: repository manager, Gson,
   * Application.
   */
  @Override
  public AccountAddInviteCodeModel get() {
    return MembersInjectors.injectMembers(
        accountAddInviteCodeModelMembersInjector,
        new AccountAddInviteCodeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AccountAddInviteCodeModel> create(
      MembersInjector<AccountAddInviteCodeModel> accountAddInviteCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountAddInviteCodeModel_Factory(
        accountAddInviteCodeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
