/*
 * Builds a GroupCreatModel on each get() call. It pulls a repository manager, a Gson and an
 * Application from three providers and passes them to the model constructor. It then hands the new
 * instance to the members injector before returning it. The factory itself only keeps these four
 * dependencies, and the static create() method is the way to build one.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupCreatModel_Factory implements Factory<GroupCreatModel> {
  /**
   * Run on the model after it is constructed, through MembersInjectors.injectMembers, to inject
   * any members.
   */
  private final MembersInjector<GroupCreatModel> groupCreatModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupCreatModel_Factory(
      MembersInjector<GroupCreatModel> groupCreatModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupCreatModelMembersInjector = groupCreatModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads every provider again and constructs a new model. The provider order must match
   * the constructor's parameter order: repository manager, Gson, then Application.
   */
  @Override
  public GroupCreatModel get() {
    return MembersInjectors.injectMembers(
        groupCreatModelMembersInjector,
        new GroupCreatModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the four dependencies in a new factory unchanged, with no checks.
   */
  public static Factory<GroupCreatModel> create(
      MembersInjector<GroupCreatModel> groupCreatModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupCreatModel_Factory(
        groupCreatModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
