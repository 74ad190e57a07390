/*
 * Makes a GroupDetailModel each time get() runs. It reads a repository manager, a Gson and an
 * Application from three providers and passes them to the model constructor. The new instance then
 * goes through the members injector before it is returned. The factory only holds the four
 * dependencies it was built with, and the static create() method constructs it.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupDetailModel_Factory implements Factory<GroupDetailModel> {
  /**
   * Applied to each new model through MembersInjectors.injectMembers to fill any injectable
   * members.
   */
  private final MembersInjector<GroupDetailModel> groupDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupDetailModel_Factory(
      MembersInjector<GroupDetailModel> groupDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupDetailModelMembersInjector = groupDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call queries all three providers anew and constructs a new model. The arguments follow
   * the constructor order of repository manager, Gson, Application.
   */
  @Override
  public GroupDetailModel get() {
    return MembersInjectors.injectMembers(
        groupDetailModelMembersInjector,
        new GroupDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Builds a factory from the four dependencies exactly as given.
   */
  public static Factory<GroupDetailModel> create(
      MembersInjector<GroupDetailModel> groupDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupDetailModel_Factory(
        groupDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
