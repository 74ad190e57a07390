/*
 * Creates SellTypeModel objects for Dagger. Each get() call reads a repository manager, a Gson and
 * an Application from the three providers and passes them to the model constructor. It then runs
 * the members injector on the new object before returning it. The factory keeps the providers
 * rather than their values, so every call asks them again. Whether that returns shared objects
 * depends on how the providers are scoped.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellTypeModel_Factory implements Factory<SellTypeModel> {
  /**
   * Fills injectable fields or methods of each model once the constructor has run.
   */
  private final MembersInjector<SellTypeModel> sellTypeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SellTypeModel_Factory(
      MembersInjector<SellTypeModel> sellTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sellTypeModelMembersInjector = sellTypeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SellTypeModel get() {
    // Member injection runs after construction, so it works on a complete model. injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        sellTypeModelMembersInjector,
        new SellTypeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * A static way to build the factory from its four collaborators. It does no checks of its own.
   */
  public static Factory<SellTypeModel> create(
      MembersInjector<SellTypeModel> sellTypeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SellTypeModel_Factory(
        sellTypeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
