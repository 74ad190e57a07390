/*
 * Builds AddCommentModel objects for Dagger from four stored providers. Each get call reads a
 * repository manager, a Gson and an Application from the providers, constructs the model, and
 * passes it through the members injector before returning it. Nothing is cached here, so every get
 * returns a new object.
 */
package com.jj.reviewnote.mvp.model.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddCommentModel_Factory implements Factory<AddCommentModel> {
  /**
   * Applied to each model that get creates, after its constructor has run.
   */
  private final MembersInjector<AddCommentModel> addCommentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddCommentModel_Factory(
      MembersInjector<AddCommentModel> addCommentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.addCommentModelMembersInjector = addCommentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddCommentModel get() {
    // Providers are read in the order of the model constructor's parameters, and injectMembers
    // returns the same object it was given.
    return MembersInjectors.injectMembers(
        addCommentModelMembersInjector,
        new AddCommentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AddCommentModel> create(
      MembersInjector<AddCommentModel> addCommentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static equivalent of the constructor, typed as the Factory interface so that callers depend
    // only on get.
    return new AddCommentModel_Factory(
        addCommentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
