/*
 * Builds a GroupManagerModel on each get() call. It takes a repository manager, a Gson and an
 * Application from three providers and hands them to the model constructor. The new instance then
 * passes through the members injector before it is returned. Apart from the four dependencies it
 * is given, the factory holds no state, and the static create() method builds it.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupManagerModel_Factory implements Factory<GroupManagerModel> {
  /**
   * Applied after construction, via MembersInjectors.injectMembers, so any members of the model
   * marked for injection are filled.
   */
  private final MembersInjector<GroupManagerModel> groupManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupManagerModel_Factory(
      MembersInjector<GroupManagerModel> groupManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupManagerModelMembersInjector = groupManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads every provider again and constructs a separate model. The providers are read
   * in constructor order: repository manager, Gson, Application.
   */
  @Override
  public GroupManagerModel get() {
    return MembersInjectors.injectMembers(
        groupManagerModelMembersInjector,
        new GroupManagerModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Passes the four dependencies straight into a new factory; none of them is checked.
   */
  public static Factory<GroupManagerModel> create(
      MembersInjector<GroupManagerModel> groupManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupManagerModel_Factory(
        groupManagerModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
