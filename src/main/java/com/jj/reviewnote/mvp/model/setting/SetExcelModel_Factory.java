/*
 * Supplies SetExcelModel objects to Dagger. get() reads a repository manager, a Gson and an
 * Application from three providers, passes them to the model constructor, and then applies the
 * members injector to the new object. Providers rather than values are stored, so each call asks
 * them again. Whether instances repeat depends on the providers' scoping.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetExcelModel_Factory implements Factory<SetExcelModel> {
  /**
   * Fills the injectable members of each model after it is constructed.
   */
  private final MembersInjector<SetExcelModel> setExcelModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetExcelModel_Factory(
      MembersInjector<SetExcelModel> setExcelModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setExcelModelMembersInjector = setExcelModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetExcelModel get() {
    // The members injector works on the already built model, and injectMembers hands back that
    // same reference.
    return MembersInjectors.injectMembers(
        setExcelModelMembersInjector,
        new SetExcelModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and providers in a new factory, with no checks.
   */
  public static Factory<SetExcelModel> create(
      MembersInjector<SetExcelModel> setExcelModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetExcelModel_Factory(
        setExcelModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
