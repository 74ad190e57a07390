/*
 * Dagger factory that builds TypeItemViewModel. get fetches the three constructor dependencies
 * from their providers, creates the model, and runs the members injector on it before returning
 * the same object. create is a static alternative to the constructor with identical parameters in
 * the same order.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeItemViewModel_Factory implements Factory<TypeItemViewModel> {
  /**
   * Applied only after construction, so any injected fields are filled on a fully created
   * TypeItemViewModel.
   */
  private final MembersInjector<TypeItemViewModel> typeItemViewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeItemViewModel_Factory(
      MembersInjector<TypeItemViewModel> typeItemViewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeItemViewModelMembersInjector = typeItemViewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are asked once each per call; the factory caches nothing, so repeated calls give
   * distinct objects.
   */
  @Override
  public TypeItemViewModel get() {
    return MembersInjectors.injectMembers(
        typeItemViewModelMembersInjector,
        new TypeItemViewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns a new factory wired to the given collaborators; nothing else happens here.
   */
  public static Factory<TypeItemViewModel> create(
      MembersInjector<TypeItemViewModel> typeItemViewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeItemViewModel_Factory(
        typeItemViewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
