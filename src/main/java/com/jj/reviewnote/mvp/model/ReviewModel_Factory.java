/*
 * Dagger factory for ReviewModel. get() reads each of the three providers anew, constructs a
 * separate ReviewModel and then applies the members injector to it. Because nothing is cached
 * here, each call yields a model with its own empty review queues.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewModel_Factory implements Factory<ReviewModel> {
  private final MembersInjector<ReviewModel> reviewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReviewModel_Factory(
      MembersInjector<ReviewModel> reviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.reviewModelMembersInjector = reviewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewModel get() {
    // Member injection needs the constructed object, so construction comes first; injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        reviewModelMembersInjector,
        new ReviewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static builder that only wraps the four arguments in a new factory.
   */
  public static Factory<ReviewModel> create(
      MembersInjector<ReviewModel> reviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReviewModel_Factory(
        reviewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
