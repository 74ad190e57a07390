/*
 * Supplies UpdateHistoryModel instances to the injection graph. get() resolves the repository
 * manager, Gson and Application from their providers and constructs the model with them. The
 * members injector then processes the model before it is returned. The create() method is a static
 * shortcut for the constructor.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateHistoryModel_Factory implements Factory<UpdateHistoryModel> {
  private final MembersInjector<UpdateHistoryModel> updateHistoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the injector and providers as given, without resolving any value yet.
   */
  public UpdateHistoryModel_Factory(
      MembersInjector<UpdateHistoryModel> updateHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.updateHistoryModelMembersInjector = updateHistoryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call resolves the providers anew and returns a fresh model, so nothing is cached here.
   */
  @Override
  public UpdateHistoryModel get() {
    return MembersInjectors.injectMembers(
        updateHistoryModelMembersInjector,
        new UpdateHistoryModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the same kind of factory the constructor would build.
   */
  public static Factory<UpdateHistoryModel> create(
      MembersInjector<UpdateHistoryModel> updateHistoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UpdateHistoryModel_Factory(
        updateHistoryModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
