/*
 * Dagger factory producing CompleteResultModel. get() resolves its three providers, constructs the
 * model and applies the stored members injector before returning it, while create offers a static
 * way to build the factory. Nothing is cached, so each get() returns a separate instance.
 */
package com.jj.reviewnote.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteResultModel_Factory implements Factory<CompleteResultModel> {
  /**
   * Holds the step that injects members into each new model after its constructor has run.
   */
  private final MembersInjector<CompleteResultModel> completeResultModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CompleteResultModel_Factory(
      MembersInjector<CompleteResultModel> completeResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.completeResultModelMembersInjector = completeResultModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * If any provider returns null, that null goes straight into the model constructor; this method
   * adds no checks of its own.
   */
  @Override
  public CompleteResultModel get() {
    return MembersInjectors.injectMembers(
        completeResultModelMembersInjector,
        new CompleteResultModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same result as calling the constructor directly with these four arguments.
   */
  public static Factory<CompleteResultModel> create(
      MembersInjector<CompleteResultModel> completeResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompleteResultModel_Factory(
        completeResultModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
