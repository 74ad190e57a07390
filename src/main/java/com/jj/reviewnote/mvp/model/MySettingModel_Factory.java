/*
 * Builds MySettingModel instances for Dagger. Each get call asks the three providers for a
 * repository manager, a Gson and the Application, constructs the model from them and applies the
 * members injector before returning it. The static create method wraps the same four arguments in
 * a new factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySettingModel_Factory implements Factory<MySettingModel> {
  /**
   * Runs against each freshly constructed model, so its injectable members are set before the
   * model leaves get.
   */
  private final MembersInjector<MySettingModel> mySettingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MySettingModel_Factory(
      MembersInjector<MySettingModel> mySettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.mySettingModelMembersInjector = mySettingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySettingModel get() {
    // No caching happens here: every call yields a new model built from whatever the providers
    // return at that moment.
    return MembersInjectors.injectMembers(
        mySettingModelMembersInjector,
        new MySettingModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MySettingModel> create(
      MembersInjector<MySettingModel> mySettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MySettingModel_Factory(
        mySettingModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
