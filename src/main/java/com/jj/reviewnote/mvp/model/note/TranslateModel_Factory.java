/*
 * Dagger factory for TranslateModel. Each get() call builds a new TranslateModel from whatever the
 * three providers return at that moment, then passes it through the members injector and returns
 * it. create is a static wrapper over the constructor. The class keeps no instance of its own, so
 * repeated get() calls return distinct objects.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TranslateModel_Factory implements Factory<TranslateModel> {
  /**
   * Applied to every freshly built model after its constructor has run, to fill in any field or
   * method injection the model declares.
   */
  private final MembersInjector<TranslateModel> translateModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TranslateModel_Factory(
      MembersInjector<TranslateModel> translateModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.translateModelMembersInjector = translateModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TranslateModel get() {
    // Arguments are fetched in the order repository manager, Gson, Application. injectMembers
    // returns the same instance it was given, so the caller receives the constructed model after
    // member injection is complete.
    return MembersInjectors.injectMembers(
        translateModelMembersInjector,
        new TranslateModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TranslateModel> create(
      MembersInjector<TranslateModel> translateModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TranslateModel_Factory(
        translateModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
