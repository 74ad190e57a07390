/*
 * Supplies TextReviewModel through Dagger's Factory interface. Each get() reads the repository
 * manager, Gson and Application from their providers, constructs a new TextReviewModel, and passes
 * it through the members injector. No instance is kept between calls.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TextReviewModel_Factory implements Factory<TextReviewModel> {
  /**
   * Applies any member injection that TextReviewModel declares after construction.
   */
  private final MembersInjector<TextReviewModel> textReviewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextReviewModel_Factory(
      MembersInjector<TextReviewModel> textReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.textReviewModelMembersInjector = textReviewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextReviewModel get() {
    // The providers are consulted on every call, so repeated get() calls produce distinct models.
    return MembersInjectors.injectMembers(
        textReviewModelMembersInjector,
        new TextReviewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that wraps the four dependencies in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<TextReviewModel> create(
      MembersInjector<TextReviewModel> textReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TextReviewModel_Factory(
        textReviewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
