/*
 * Supplies TypeTSelectModel instances through Dagger's Factory interface. Each get() takes the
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
 * A factory for {@link TypeTSelectModel}s.
 */
public final class TypeTSelectModel_Factory implements Factory<TypeTSelectModel> {
  /**
   * Applied to every model right after it is constructed in get().
   */
  private final MembersInjector<TypeTSelectModel> typeTSelectModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeTSelectModel_Factory(
      MembersInjector<TypeTSelectModel> typeTSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeTSelectModelMembersInjector = typeTSelectModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads each provider on every call, so each call yields a newly built model rather than a
   * shared one.
   */
  @Override
  public TypeTSelectModel get() {
    return MembersInjectors.injectMembers(
        typeTSelectModelMembersInjector,
        new TypeTSelectModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only forwards its four arguments to the constructor and returns the new factory as the Factory
   * interface type.
   */
  public static Factory<TypeTSelectModel> create(
      MembersInjector<TypeTSelectModel> typeTSelectModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeTSelectModel_Factory(
        typeTSelectModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
