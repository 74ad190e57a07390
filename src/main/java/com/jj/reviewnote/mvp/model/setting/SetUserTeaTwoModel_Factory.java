/*
 * Supplies SetUserTeaTwoModel instances to dependency injection. A members injector and three
 * providers are held, one provider for each constructor parameter. get() obtains the repository
 * manager, Gson and Application, constructs the model and injects members into it before returning
 * it. create() only packages its arguments into a new factory.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetUserTeaTwoModel_Factory implements Factory<SetUserTeaTwoModel> {
  /**
   * Acts on the model after construction, so constructor-set fields are already in place.
   */
  private final MembersInjector<SetUserTeaTwoModel> setUserTeaTwoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetUserTeaTwoModel_Factory(
      MembersInjector<SetUserTeaTwoModel> setUserTeaTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setUserTeaTwoModelMembersInjector = setUserTeaTwoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetUserTeaTwoModel get() {
    // Creates a new instance per call, asking each provider once in argument order. Whether the
    // same object is reused is decided outside this factory.
    return MembersInjectors.injectMembers(
        setUserTeaTwoModelMembersInjector,
        new SetUserTeaTwoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * The arguments are stored unchecked; a null provider throws only when get() calls it.
   */
  public static Factory<SetUserTeaTwoModel> create(
      MembersInjector<SetUserTeaTwoModel> setUserTeaTwoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetUserTeaTwoModel_Factory(
        setUserTeaTwoModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
