/*
 * Supplies MyInviteDetailModel objects to Dagger. On each get() call it asks its providers for a
 * repository manager, a Gson and an Application, constructs the model from them, and passes it
 * through the members injector before returning it. Because providers are held rather than values,
 * each call reads them afresh. Whether instances are shared is left to the providers' scope.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyInviteDetailModel_Factory implements Factory<MyInviteDetailModel> {
  /**
   * Runs field or method injection on each model after construction.
   */
  private final MembersInjector<MyInviteDetailModel> myInviteDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyInviteDetailModel_Factory(
      MembersInjector<MyInviteDetailModel> myInviteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myInviteDetailModelMembersInjector = myInviteDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyInviteDetailModel get() {
    // injectMembers returns the same model it receives, now with its injectable members filled in
    // after the constructor has run.
    return MembersInjectors.injectMembers(
        myInviteDetailModelMembersInjector,
        new MyInviteDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static builder that stores the four arguments in a new factory and checks nothing.
   */
  public static Factory<MyInviteDetailModel> create(
      MembersInjector<MyInviteDetailModel> myInviteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyInviteDetailModel_Factory(
        myInviteDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
