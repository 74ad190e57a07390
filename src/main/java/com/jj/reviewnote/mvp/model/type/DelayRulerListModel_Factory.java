/*
 * Creates DelayRulerListModel objects on request from the injection graph. get() pulls an
 * IRepositoryManager, a Gson and an Application from the three providers and builds the model. It
 * then gives the model to the members injector and returns it. The static create() builds the same
 * factory as the constructor.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DelayRulerListModel_Factory implements Factory<DelayRulerListModel> {
  private final MembersInjector<DelayRulerListModel> delayRulerListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Saves the injector and the three providers; none of them is called here.
   */
  public DelayRulerListModel_Factory(
      MembersInjector<DelayRulerListModel> delayRulerListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.delayRulerListModelMembersInjector = delayRulerListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are fetched again on each call, and each call yields a separate new model.
   */
  @Override
  public DelayRulerListModel get() {
    return MembersInjectors.injectMembers(
        delayRulerListModelMembersInjector,
        new DelayRulerListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same result as invoking the constructor directly.
   */
  public static Factory<DelayRulerListModel> create(
      MembersInjector<DelayRulerListModel> delayRulerListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DelayRulerListModel_Factory(
        delayRulerListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
