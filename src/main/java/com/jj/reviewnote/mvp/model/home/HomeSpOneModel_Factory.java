/*
 * Supplies HomeSpOneModel objects to Dagger. The constructor merely records one MembersInjector
 * and three Providers. Every get() call takes the repository manager, Gson and Application from
 * those Providers, builds the model with them, and runs the members injector on that new instance
 * before handing it back.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeSpOneModel_Factory implements Factory<HomeSpOneModel> {
  private final MembersInjector<HomeSpOneModel> homeSpOneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeSpOneModel_Factory(
      MembersInjector<HomeSpOneModel> homeSpOneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeSpOneModelMembersInjector = homeSpOneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeSpOneModel get() {
    // All three Providers are called on each get(), so sharing between models depends on their
    // bindings. Member injection follows construction, and the injected object itself is returned.
    return MembersInjectors.injectMembers(
        homeSpOneModelMembersInjector,
        new HomeSpOneModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same result as the constructor. The four arguments are stored as given, and nothing is
   * resolved until get() runs.
   */
  public static Factory<HomeSpOneModel> create(
      MembersInjector<HomeSpOneModel> homeSpOneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeSpOneModel_Factory(
        homeSpOneModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
