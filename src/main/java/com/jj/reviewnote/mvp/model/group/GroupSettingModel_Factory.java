/*
 * Creates GroupSettingModel instances for Dagger: each get() pulls a repository manager, Gson and
 * Application from the stored providers, calls the injected constructor, then passes the result
 * through the members injector before returning it. Nothing is cached, so every get() call returns
 * a new model.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupSettingModel_Factory implements Factory<GroupSettingModel> {
  private final MembersInjector<GroupSettingModel> groupSettingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupSettingModel_Factory(
      MembersInjector<GroupSettingModel> groupSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupSettingModelMembersInjector = groupSettingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupSettingModel get() {
    // The constructor runs before member injection, so injected fields are set only after it has
    // finished.
    return MembersInjectors.injectMembers(
        groupSettingModelMembersInjector,
        new GroupSettingModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only wraps the constructor; the four providers must be passed in the same order the
   * constructor expects.
   */
  public static Factory<GroupSettingModel> create(
      MembersInjector<GroupSettingModel> groupSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupSettingModel_Factory(
        groupSettingModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
