/*
 * Dagger factory for TypeTDetailModel. get() fetches the repository manager, Gson and Application
 * from their providers each time, constructs a new model with them, and lets the members injector
 * process it before returning. Because get() builds a new object per call, each caller receives
 * its own model and its own QueryManager reference.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeTDetailModel_Factory implements Factory<TypeTDetailModel> {
  private final MembersInjector<TypeTDetailModel> typeTDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeTDetailModel_Factory(
      MembersInjector<TypeTDetailModel> typeTDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeTDetailModelMembersInjector = typeTDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeTDetailModel get() {
    // Injection of members happens after construction, on the new instance.
    return MembersInjectors.injectMembers(
        typeTDetailModelMembersInjector,
        new TypeTDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it returns the factory as a Factory of
   * TypeTDetailModel.
   */
  public static Factory<TypeTDetailModel> create(
      MembersInjector<TypeTDetailModel> typeTDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeTDetailModel_Factory(
        typeTDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
