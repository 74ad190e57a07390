/*
 * Builds SetCheckOutModel objects for Dagger. get() asks each of the three providers for a value,
 * constructs the model with the repository manager, Gson and Application it receives, then runs
 * the members injector on it and returns that instance. The providers are held, not cached values,
 * so every call reaches them again. Instance sharing is therefore up to how those providers are
 * scoped.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetCheckOutModel_Factory implements Factory<SetCheckOutModel> {
  /**
   * Used on every model after its constructor, to fill any injectable fields or methods.
   */
  private final MembersInjector<SetCheckOutModel> setCheckOutModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetCheckOutModel_Factory(
      MembersInjector<SetCheckOutModel> setCheckOutModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setCheckOutModelMembersInjector = setCheckOutModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetCheckOutModel get() {
    // The object that comes back is the one just constructed, after member injection has run on
    // it.
    return MembersInjectors.injectMembers(
        setCheckOutModelMembersInjector,
        new SetCheckOutModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method that only packages the given injector and providers into a new instance.
   */
  public static Factory<SetCheckOutModel> create(
      MembersInjector<SetCheckOutModel> setCheckOutModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetCheckOutModel_Factory(
        setCheckOutModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
