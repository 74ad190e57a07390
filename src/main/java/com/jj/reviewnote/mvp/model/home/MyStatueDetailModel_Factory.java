/*
 * Produces MyStatueDetailModel objects for Dagger. The constructor just stores a MembersInjector
 * and three Providers. On every get() call the repository manager, Gson and Application are
 * fetched from those Providers and passed to the model's constructor, and the members injector
 * then runs on that instance before it is returned.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyStatueDetailModel_Factory implements Factory<MyStatueDetailModel> {
  private final MembersInjector<MyStatueDetailModel> myStatueDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyStatueDetailModel_Factory(
      MembersInjector<MyStatueDetailModel> myStatueDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myStatueDetailModelMembersInjector = myStatueDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyStatueDetailModel get() {
    // Every call queries the Providers again, in the order the constructor expects, so whether
    // values are shared is up to their bindings. injectMembers returns the same object after
    // injecting it, so the caller receives a fully injected model.
    return MembersInjectors.injectMembers(
        myStatueDetailModelMembersInjector,
        new MyStatueDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It only wraps the four arguments, so no dependency is
   * resolved before get().
   */
  public static Factory<MyStatueDetailModel> create(
      MembersInjector<MyStatueDetailModel> myStatueDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyStatueDetailModel_Factory(
        myStatueDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
