/*
 * Builds GuiderModel objects on demand: the injector and three providers are stored once, and each
 * get() pulls a repository manager, a Gson and an Application, constructs the model from them,
 * then runs members injection on it. The factory keeps no built instance, so whether calls share
 * one model depends on the providers and the component that uses this factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuiderModel_Factory implements Factory<GuiderModel> {
  private final MembersInjector<GuiderModel> guiderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuiderModel_Factory(
      MembersInjector<GuiderModel> guiderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.guiderModelMembersInjector = guiderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuiderModel get() {
    // Construction happens first and members injection second, so injected fields are only set
    // after the constructor has run; the injected object itself is returned.
    return MembersInjectors.injectMembers(guiderModelMembersInjector, new GuiderModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Stores the injector and providers without calling them, so nothing is built until get().
   */
  public static Factory<GuiderModel> create(
      MembersInjector<GuiderModel> guiderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GuiderModel_Factory(guiderModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
