/*
 * Supplies TypeTModel instances through Dagger's Factory interface. Each get() pulls the
 * repository manager, Gson and Application from their providers, builds a new TypeTModel, and
 * passes it through the members injector before returning it.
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
 * A factory for {@link TypeTModel}s.
 */
public final class TypeTModel_Factory implements Factory<TypeTModel> {
  /**
   * Applied to each new instance right after construction.
   */
  private final MembersInjector<TypeTModel> typeTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeTModel_Factory(
      MembersInjector<TypeTModel> typeTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeTModelMembersInjector = typeTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads every provider again on each call and builds a fresh model, so nothing is cached in this
   * factory.
   */
  @Override
  public TypeTModel get() {
    return MembersInjectors.injectMembers(
        typeTModelMembersInjector,
        new TypeTModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only forwards the four arguments to the constructor, returning the result typed as a Factory.
   */
  public static Factory<TypeTModel> create(
      MembersInjector<TypeTModel> typeTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeTModel_Factory(
        typeTModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
