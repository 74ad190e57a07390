/*
 * Builds NotePlanScanModel objects for Dagger. create stores a members injector and three
 * providers. Each get call asks every provider for one value, constructs the model with them, and
 * then passes the new object through the members injector. Nothing is cached here, so two get
 * calls yield two distinct models.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotePlanScanModel_Factory implements Factory<NotePlanScanModel> {
  /**
   * Runs over each model after its constructor has finished, so anything it sets lands after the
   * constructor's own assignments.
   */
  private final MembersInjector<NotePlanScanModel> notePlanScanModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NotePlanScanModel_Factory(
      MembersInjector<NotePlanScanModel> notePlanScanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.notePlanScanModelMembersInjector = notePlanScanModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each provider is asked exactly once per call, in argument order. injectMembers hands back the
   * instance it was given.
   */
  @Override
  public NotePlanScanModel get() {
    return MembersInjectors.injectMembers(
        notePlanScanModelMembersInjector,
        new NotePlanScanModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only stores the four arguments and calls no provider, so nothing is built until get runs.
   */
  public static Factory<NotePlanScanModel> create(
      MembersInjector<NotePlanScanModel> notePlanScanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NotePlanScanModel_Factory(
        notePlanScanModelMembersInjector,
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider);
  }
}
