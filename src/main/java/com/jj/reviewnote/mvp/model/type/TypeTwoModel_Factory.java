/*
 * Supplies TypeTwoModel instances through Dagger's Factory interface. Each get() takes the
 * repository manager, Gson and Application from their providers, constructs a new model, and runs
 * the members injector on it before returning it.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for {@link TypeTwoModel}s.
 */
public final class TypeTwoModel_Factory implements Factory<TypeTwoModel> {
  /**
   * Applied to every model right after it is constructed in get().
   */
  private final MembersInjector<TypeTwoModel> typeTwoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeTwoModel_Factory(
      MembersInjector<TypeTwoModel> typeTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeTwoModelMembersInjector = typeTwoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads each provider on every call, so repeated calls return distinct new models.
   */
  @Override
  public TypeTwoModel get() {
    return MembersInjectors.injectMembers(
        typeTwoModelMembersInjector,
        new TypeTwoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only forwards its four arguments to the constructor and returns the new factory as the Factory
   * interface type.
   */
  public static Factory<TypeTwoModel> create(
      MembersInjector<TypeTwoModel> typeTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeTwoModel_Factory(
        typeTwoModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
