/*
 * Creates MySetingNoticeModel objects: the members injector and providers for repository manager,
 * Gson and Application are kept from create or the constructor, and each get() takes one value
 * from each provider in that order, builds a new model, and runs members injection on it before
 * returning. No built instance is cached, so any sharing between calls comes from the providers
 * and their scope.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySetingNoticeModel_Factory implements Factory<MySetingNoticeModel> {
  private final MembersInjector<MySetingNoticeModel> mySetingNoticeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MySetingNoticeModel_Factory(
      MembersInjector<MySetingNoticeModel> mySetingNoticeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.mySetingNoticeModelMembersInjector = mySetingNoticeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySetingNoticeModel get() {
    // Constructor first, members injection second; the injected object itself is returned.
    return MembersInjectors.injectMembers(mySetingNoticeModelMembersInjector, new MySetingNoticeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it only stores the injector and providers.
   */
  public static Factory<MySetingNoticeModel> create(
      MembersInjector<MySetingNoticeModel> mySetingNoticeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MySetingNoticeModel_Factory(mySetingNoticeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
