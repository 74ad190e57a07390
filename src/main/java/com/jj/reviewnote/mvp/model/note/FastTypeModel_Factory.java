/*
 * Builds FastTypeModel instances for Dagger. Each get() takes a repository manager, a Gson and an
 * Application from its providers, constructs the model, and passes it through the members injector
 * before returning it. create() is a static shortcut to the constructor with the same four
 * arguments.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FastTypeModel_Factory implements Factory<FastTypeModel> {
  /**
   * Applied by get() to each new model after construction, so any member injection happens after
   * the constructor has stored its arguments.
   */
  private final MembersInjector<FastTypeModel> fastTypeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FastTypeModel_Factory(
      MembersInjector<FastTypeModel> fastTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fastTypeModelMembersInjector = fastTypeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FastTypeModel get() {
    // Nothing is cached here, so every call makes a new model. A single instance per activity has
    // to come from whatever wraps this factory.
    return MembersInjectors.injectMembers(
        fastTypeModelMembersInjector,
        new FastTypeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FastTypeModel> create(
      MembersInjector<FastTypeModel> fastTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FastTypeModel_Factory(
        fastTypeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
