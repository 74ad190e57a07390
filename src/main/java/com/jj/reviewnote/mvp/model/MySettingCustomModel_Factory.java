/*
 * Builds MySettingCustomModel instances for Dagger. It pulls a repository manager, a Gson and the
 * Application from their providers, passes them to the model's constructor, then runs member
 * injection on the result. The injector and providers are fixed when the factory is built, and
 * create builds a factory from the same four arguments.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySettingCustomModel_Factory implements Factory<MySettingCustomModel> {
  /**
   * Applied to every new model after its constructor runs, so any injected fields or methods the
   * model declares are filled before get hands it out.
   */
  private final MembersInjector<MySettingCustomModel> mySettingCustomModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MySettingCustomModel_Factory(
      MembersInjector<MySettingCustomModel> mySettingCustomModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.mySettingCustomModelMembersInjector = mySettingCustomModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySettingCustomModel get() {
    // Each call constructs a fresh model, with the three providers queried in constructor-argument
    // order; injectMembers returns that same instance once injected.
    return MembersInjectors.injectMembers(
        mySettingCustomModelMembersInjector,
        new MySettingCustomModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MySettingCustomModel> create(
      MembersInjector<MySettingCustomModel> mySettingCustomModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MySettingCustomModel_Factory(
        mySettingCustomModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
