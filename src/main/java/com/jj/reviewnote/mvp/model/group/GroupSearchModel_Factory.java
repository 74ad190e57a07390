/*
 * Creates GroupSearchModel instances for Dagger: each get() pulls a repository manager, Gson and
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

public final class GroupSearchModel_Factory implements Factory<GroupSearchModel> {
  private final MembersInjector<GroupSearchModel> groupSearchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupSearchModel_Factory(
      MembersInjector<GroupSearchModel> groupSearchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupSearchModelMembersInjector = groupSearchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupSearchModel get() {
    // The constructor runs before member injection, so injected fields are set only after it has
    // finished.
    return MembersInjectors.injectMembers(
        groupSearchModelMembersInjector,
        new GroupSearchModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only wraps the constructor; the four providers must be passed in the same order the
   * constructor expects.
   */
  public static Factory<GroupSearchModel> create(
      MembersInjector<GroupSearchModel> groupSearchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupSearchModel_Factory(
        groupSearchModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
