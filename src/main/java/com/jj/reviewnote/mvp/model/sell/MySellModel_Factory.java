/*
 * Produces MySellModel objects for Dagger. The constructor only stores the members injector and
 * the three providers, and their values are read when get() runs. Each call therefore builds a
 * fresh model from whatever the providers return at that moment, then applies member injection to
 * it.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySellModel_Factory implements Factory<MySellModel> {
  private final MembersInjector<MySellModel> mySellModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MySellModel_Factory(
      MembersInjector<MySellModel> mySellModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.mySellModelMembersInjector = mySellModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructor arguments are resolved and the object is built before member injection, so
   * injected fields land on a fully constructed model. Nothing is cached here, so two get() calls
   * return two distinct models.
   */
  @Override
  public MySellModel get() {
    return MembersInjectors.injectMembers(
        mySellModelMembersInjector,
        new MySellModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static shortcut that wraps the same four arguments in a new factory and adds no checks of its
   * own.
   */
  public static Factory<MySellModel> create(
      MembersInjector<MySellModel> mySellModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MySellModel_Factory(
        mySellModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
