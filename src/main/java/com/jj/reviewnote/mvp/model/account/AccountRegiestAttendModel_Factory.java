/*
 * Supplies AccountRegiestAttendModel instances to Dagger. The factory stores a members injector
 * and three providers. get() reads the providers in constructor order, builds the model, passes it
 * through the members injector and returns it. Because no result is cached, each get() gives a new
 * model and a new read of every provider. create is a static shortcut that builds the factory from
 * the same four arguments.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountRegiestAttendModel_Factory implements Factory<AccountRegiestAttendModel> {
  /**
   * Used once per get(), and only after the model has been constructed.
   */
  private final MembersInjector<AccountRegiestAttendModel> accountRegiestAttendModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountRegiestAttendModel_Factory(
      MembersInjector<AccountRegiestAttendModel> accountRegiestAttendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.accountRegiestAttendModelMembersInjector = accountRegiestAttendModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order is repository manager, Gson, Application, matching the model constructor.
   */
  @Override
  public AccountRegiestAttendModel get() {
    return MembersInjectors.injectMembers(
        accountRegiestAttendModelMembersInjector,
        new AccountRegiestAttendModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AccountRegiestAttendModel> create(
      MembersInjector<AccountRegiestAttendModel> accountRegiestAttendModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountRegiestAttendModel_Factory(
        accountRegiestAttendModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
