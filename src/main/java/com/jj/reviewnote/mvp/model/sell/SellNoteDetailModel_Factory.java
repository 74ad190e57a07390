/*
 * Supplies SellNoteDetailModel objects to Dagger. The factory keeps a members injector and three
 * providers, and asks the providers for values only when get() is called. Each get() call builds a
 * new model from the current provider results and then applies member injection to it.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellNoteDetailModel_Factory implements Factory<SellNoteDetailModel> {
  private final MembersInjector<SellNoteDetailModel> sellNoteDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Records the injector and providers as given; creating the factory does not resolve any
   * dependency.
   */
  public SellNoteDetailModel_Factory(
      MembersInjector<SellNoteDetailModel> sellNoteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellNoteDetailModelMembersInjector = sellNoteDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The three dependencies are fetched, the model is built, and its fields are then injected. The
   * factory keeps no instance, so repeated calls return distinct models.
   */
  @Override
  public SellNoteDetailModel get() {
    return MembersInjectors.injectMembers(
        sellNoteDetailModelMembersInjector,
        new SellNoteDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that creates a factory from these four arguments with no extra logic.
   */
  public static Factory<SellNoteDetailModel> create(
      MembersInjector<SellNoteDetailModel> sellNoteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellNoteDetailModel_Factory(
        sellNoteDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
