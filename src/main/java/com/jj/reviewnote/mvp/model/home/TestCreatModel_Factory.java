/*
 * Builds TestCreatModel objects for Dagger. The constructor merely stores one MembersInjector and
 * three Providers. Every get() call draws the repository manager, Gson and Application from those
 * Providers, builds the model from them, and applies the members injector to the instance before
 * handing it back.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestCreatModel_Factory implements Factory<TestCreatModel> {
  private final MembersInjector<TestCreatModel> testCreatModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TestCreatModel_Factory(
      MembersInjector<TestCreatModel> testCreatModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.testCreatModelMembersInjector = testCreatModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TestCreatModel get() {
    // Each call asks all three Providers again, in constructor-argument order. injectMembers
    // returns the object it injected, so injection is complete before the caller uses the model.
    return MembersInjectors.injectMembers(
        testCreatModelMembersInjector,
        new TestCreatModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It stores the four arguments without calling them, so
   * resolution is deferred to get().
   */
  public static Factory<TestCreatModel> create(
      MembersInjector<TestCreatModel> testCreatModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TestCreatModel_Factory(
        testCreatModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
