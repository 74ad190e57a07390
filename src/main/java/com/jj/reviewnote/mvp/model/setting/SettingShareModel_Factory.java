/*
 * Builds SettingShareModel objects for dependency injection. get() takes an IRepositoryManager, a
 * Gson and an Application from the stored providers and passes them to the constructor. It then
 * runs the members injector on the new model before returning it. The static create() gives the
 * same result as calling the constructor.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingShareModel_Factory implements Factory<SettingShareModel> {
  private final MembersInjector<SettingShareModel> settingShareModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the four arguments; no provider is called until get().
   */
  public SettingShareModel_Factory(
      MembersInjector<SettingShareModel> settingShareModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.settingShareModelMembersInjector = settingShareModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks every provider again and builds a new model, since this factory caches nothing.
   */
  @Override
  public SettingShareModel get() {
    return MembersInjectors.injectMembers(
        settingShareModelMembersInjector,
        new SettingShareModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor with the same arguments.
   */
  public static Factory<SettingShareModel> create(
      MembersInjector<SettingShareModel> settingShareModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingShareModel_Factory(
        settingShareModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
