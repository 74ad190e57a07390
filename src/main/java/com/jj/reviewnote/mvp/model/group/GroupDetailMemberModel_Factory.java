/*
 * Produces a GroupDetailMemberModel on each get() call. It gets a repository manager, a Gson and
 * an Application from three providers and hands them to the model constructor. Then it runs the
 * members injector over the new object before returning it. The factory has no state beyond the
 * four references given to it, and the static create() method builds one from them.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupDetailMemberModel_Factory implements Factory<GroupDetailMemberModel> {
  /**
   * Used after construction, via MembersInjectors.injectMembers, to inject any members the model
   * declares for injection.
   */
  private final MembersInjector<GroupDetailMemberModel> groupDetailMemberModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupDetailMemberModel_Factory(
      MembersInjector<GroupDetailMemberModel> groupDetailMemberModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupDetailMemberModelMembersInjector = groupDetailMemberModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a separate model from fresh provider reads. The providers are read in the
   * constructor's parameter order: repository manager, Gson, Application.
   */
  @Override
  public GroupDetailMemberModel get() {
    return MembersInjectors.injectMembers(
        groupDetailMemberModelMembersInjector,
        new GroupDetailMemberModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Simply forwards the four dependencies into a new factory without checking them.
   */
  public static Factory<GroupDetailMemberModel> create(
      MembersInjector<GroupDetailMemberModel> groupDetailMemberModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupDetailMemberModel_Factory(
        groupDetailMemberModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
