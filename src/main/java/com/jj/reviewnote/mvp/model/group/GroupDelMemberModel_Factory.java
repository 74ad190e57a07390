/*
 * Creates a GroupDelMemberModel whenever get() is called. It draws a repository manager, a Gson
 * and an Application from three providers and feeds them into the model constructor. The result
 * then passes through the members injector before it is returned. The factory only stores the
 * injector and the providers it was given, and create() is the static way to obtain one.
 */
package com.jj.reviewnote.mvp.model.group;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupDelMemberModel_Factory implements Factory<GroupDelMemberModel> {
  /**
   * Applied to each freshly built model via MembersInjectors.injectMembers so that any injectable
   * members are filled.
   */
  private final MembersInjector<GroupDelMemberModel> groupDelMemberModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupDelMemberModel_Factory(
      MembersInjector<GroupDelMemberModel> groupDelMemberModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.groupDelMemberModelMembersInjector = groupDelMemberModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is constructed on every call, and each provider is asked again. The argument order
   * follows the constructor: repository manager, then Gson, then Application.
   */
  @Override
  public GroupDelMemberModel get() {
    return MembersInjectors.injectMembers(
        groupDelMemberModelMembersInjector,
        new GroupDelMemberModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns a new factory holding exactly these four dependencies; nothing is validated here.
   */
  public static Factory<GroupDelMemberModel> create(
      MembersInjector<GroupDelMemberModel> groupDelMemberModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupDelMemberModel_Factory(
        groupDelMemberModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
