/*
 * Dagger factory for TypeScanModel. get() reads the repository manager, Gson and Application from
 * their providers on every call and builds a new model with them. It then passes that model
 * through the members injector and returns it, so repeated calls never share an instance.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeScanModel_Factory implements Factory<TypeScanModel> {
  private final MembersInjector<TypeScanModel> typeScanModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeScanModel_Factory(
      MembersInjector<TypeScanModel> typeScanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeScanModelMembersInjector = typeScanModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeScanModel get() {
    // Construction comes first; member injection then runs on the created object.
    return MembersInjectors.injectMembers(
        typeScanModelMembersInjector,
        new TypeScanModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as Factory.
   */
  public static Factory<TypeScanModel> create(
      MembersInjector<TypeScanModel> typeScanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeScanModel_Factory(
        typeScanModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
