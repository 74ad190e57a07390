/*
 * A Dagger factory that builds an AnaNewReviewModel from a repository manager, Gson and
 * Application provider, then runs a members injector on the new instance. get does no caching, so
 * each call returns a new model.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnaNewReviewModel_Factory implements Factory<AnaNewReviewModel> {
  /**
   * Applied to every model that get builds, after the constructor returns.
   */
  private final MembersInjector<AnaNewReviewModel> anaNewReviewModelMembersInjector;

  /**
   * These three providers supply the constructor arguments and are asked again on every get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnaNewReviewModel_Factory(
      MembersInjector<AnaNewReviewModel> anaNewReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.anaNewReviewModelMembersInjector = anaNewReviewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnaNewReviewModel get() {
    // The constructor runs first, members injection runs on the result, and the injected instance
    // is returned.
    return MembersInjectors.injectMembers(
        anaNewReviewModelMembersInjector,
        new AnaNewReviewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * A static entry point that wraps the same four dependencies in a new factory.
   */
  public static Factory<AnaNewReviewModel> create(
      MembersInjector<AnaNewReviewModel> anaNewReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnaNewReviewModel_Factory(
        anaNewReviewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
