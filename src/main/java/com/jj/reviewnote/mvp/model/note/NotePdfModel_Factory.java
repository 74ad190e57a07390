/*
 * Returns NotePdfModel instances. Each get() asks the providers for a repository manager, Gson and
 * Application, builds a new model from them, and lets the members injector process it before
 * returning, so no model is kept between calls.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotePdfModel_Factory implements Factory<NotePdfModel> {
  /**
   * Runs against each model after the constructor, so injected members follow the constructor's
   * setup.
   */
  private final MembersInjector<NotePdfModel> notePdfModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NotePdfModel_Factory(
      MembersInjector<NotePdfModel> notePdfModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.notePdfModelMembersInjector = notePdfModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotePdfModel get() {
    // The providers are read in parameter order on each call, and injectMembers returns its
    // argument unchanged in identity.
    return MembersInjectors.injectMembers(notePdfModelMembersInjector, new NotePdfModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static creator that just forwards the four arguments to the constructor.
   */
  public static Factory<NotePdfModel> create(
      MembersInjector<NotePdfModel> notePdfModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NotePdfModel_Factory(notePdfModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
