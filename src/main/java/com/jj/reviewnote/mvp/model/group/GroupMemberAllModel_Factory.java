/*
 * Creates a GroupMemberAllModel each time get() is called. It fetches a repository manager, a Gson
 * and an Application from three providers and passes them into the model constructor. The new
 * object then goes through the members injector before it is returned. The factory holds only the
 * injector and providers it receives, and the static create() method is used to build it.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupMemberAllModel_Factory implements Factory<GroupMemberAllModel> {
  /**
   * Used on every newly built model, through MembersInjectors.injectMembers, to fill any
   * injectable members.
   */
  private final MembersInjector<GroupMemberAllModel> groupMemberAllModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupMemberAllModel_Factory(
      MembersInjector<GroupMemberAllModel> groupMemberAllModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupMemberAllModelMembersInjector = groupMemberAllModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model comes from each call, built from fresh provider reads. The arguments must keep the
   * constructor's order: repository manager, then Gson, then Application.
   */
  @Override
  public GroupMemberAllModel get() {
    return MembersInjectors.injectMembers(
        groupMemberAllModelMembersInjector,
        new GroupMemberAllModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns a new factory holding these four dependencies, with no validation.
   */
  public static Factory<GroupMemberAllModel> create(
      MembersInjector<GroupMemberAllModel> groupMemberAllModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupMemberAllModel_Factory(
        groupMemberAllModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
