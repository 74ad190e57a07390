/*
 * Produces SetAddUserModel objects for Dagger. Each get() call reads a repository manager, a Gson
 * and an Application from their providers, passes them to the model constructor, and then runs the
 * members injector on the result. Providers are kept instead of their values, so every call
 * queries them again. Whether those calls give shared instances depends on the providers' scoping.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetAddUserModel_Factory implements Factory<SetAddUserModel> {
  /**
   * Completes each new model by injecting its members after construction.
   */
  private final MembersInjector<SetAddUserModel> setAddUserModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetAddUserModel_Factory(
      MembersInjector<SetAddUserModel> setAddUserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setAddUserModelMembersInjector = setAddUserModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetAddUserModel get() {
    // Members are injected into the freshly constructed model, and that same instance is returned.
    return MembersInjectors.injectMembers(
        setAddUserModelMembersInjector,
        new SetAddUserModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static convenience that wraps the injector and the three providers in a new factory without
   * validating them.
   */
  public static Factory<SetAddUserModel> create(
      MembersInjector<SetAddUserModel> setAddUserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetAddUserModel_Factory(
        setAddUserModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
