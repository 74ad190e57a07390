/*
 * Supplies a new GroupListModel from each get() call. It obtains a repository manager, a Gson and
 * an Application from three providers and passes them to the model constructor. The instance is
 * then run through the members injector and returned. The factory keeps only its four inputs, and
 * the static create() method is how it is built.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupListModel_Factory implements Factory<GroupListModel> {
  /**
   * Runs over each new model through MembersInjectors.injectMembers to inject any members.
   */
  private final MembersInjector<GroupListModel> groupListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupListModel_Factory(
      MembersInjector<GroupListModel> groupListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupListModelMembersInjector = groupListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads the providers again and returns a different model. The read order must match
   * the constructor: repository manager, Gson, Application.
   */
  @Override
  public GroupListModel get() {
    return MembersInjectors.injectMembers(
        groupListModelMembersInjector,
        new GroupListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the given dependencies in a new factory without checks.
   */
  public static Factory<GroupListModel> create(
      MembersInjector<GroupListModel> groupListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupListModel_Factory(
        groupListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
