/*
 * Makes NotePlanModel instances. get() reads a repository manager, Gson and Application from the
 * providers, constructs a new model, and runs the members injector on it before returning, so each
 * call gives a distinct object rather than a shared one.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotePlanModel_Factory implements Factory<NotePlanModel> {
  /**
   * Used on each model after construction has finished, so its work follows the constructor's
   * assignments.
   */
  private final MembersInjector<NotePlanModel> notePlanModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NotePlanModel_Factory(
      MembersInjector<NotePlanModel> notePlanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.notePlanModelMembersInjector = notePlanModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotePlanModel get() {
    // Providers are queried in constructor argument order on every call, and the injected instance
    // itself is returned.
    return MembersInjectors.injectMembers(notePlanModelMembersInjector, new NotePlanModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that wraps the four given arguments in a new factory.
   */
  public static Factory<NotePlanModel> create(
      MembersInjector<NotePlanModel> notePlanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NotePlanModel_Factory(notePlanModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
