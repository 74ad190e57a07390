/*
 * Creates GroupMemberDetailModel instances for Dagger: each get() pulls a repository manager, Gson
 * and Application from the stored providers, calls the injected constructor, then passes the new
 * object through the members injector before returning it. Nothing is cached here, so each get()
 * call returns a new model. The static create method only wraps the constructor with the same four
 * arguments in the same order.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupMemberDetailModel_Factory implements Factory<GroupMemberDetailModel> {
  private final MembersInjector<GroupMemberDetailModel> groupMemberDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupMemberDetailModel_Factory(
      MembersInjector<GroupMemberDetailModel> groupMemberDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupMemberDetailModelMembersInjector = groupMemberDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupMemberDetailModel get() {
    // The constructor runs before member injection, so any injected fields are set only after it
    // has finished.
    return MembersInjectors.injectMembers(
        groupMemberDetailModelMembersInjector,
        new GroupMemberDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<GroupMemberDetailModel> create(
      MembersInjector<GroupMemberDetailModel> groupMemberDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupMemberDetailModel_Factory(
        groupMemberDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
