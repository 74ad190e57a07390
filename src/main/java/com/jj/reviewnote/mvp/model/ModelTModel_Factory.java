/*
 * Produces ModelTModel objects: it stores a members injector and providers of the repository
 * manager, Gson and Application, and each get() asks every provider for a value, passes the three
 * to the ModelTModel constructor in that order, then applies the injector. Since no built instance
 * is kept, any sharing between calls depends on the providers and their scope.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelTModel_Factory implements Factory<ModelTModel> {
  private final MembersInjector<ModelTModel> modelTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModelTModel_Factory(
      MembersInjector<ModelTModel> modelTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.modelTModelMembersInjector = modelTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModelTModel get() {
    // Arguments are resolved and the constructor finishes before members injection, so injected
    // fields are absent during construction.
    return MembersInjectors.injectMembers(modelTModelMembersInjector, new ModelTModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it stores its arguments and calls none of them.
   */
  public static Factory<ModelTModel> create(
      MembersInjector<ModelTModel> modelTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModelTModel_Factory(modelTModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
