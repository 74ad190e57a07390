/*
 * Dagger factory that builds TypeTagModel. get reads a repository manager, Gson and Application
 * from its three providers, constructs the model, and then applies the members injector to the new
 * instance before returning it. create only forwards its arguments to the constructor. The factory
 * stores no built model, so any instance sharing is handled outside it.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeTagModel_Factory implements Factory<TypeTagModel> {
  private final MembersInjector<TypeTagModel> typeTagModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeTagModel_Factory(
      MembersInjector<TypeTagModel> typeTagModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeTagModelMembersInjector = typeTagModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeTagModel get() {
    // Providers are queried on each call, so repeated calls return separate models. Constructor
    // injection always precedes member injection.
    return MembersInjectors.injectMembers(
        typeTagModelMembersInjector,
        new TypeTagModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TypeTagModel> create(
      MembersInjector<TypeTagModel> typeTagModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeTagModel_Factory(
        typeTagModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
