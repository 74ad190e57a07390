/*
 * Dagger factory that builds TypeListModel. get takes a repository manager, Gson and Application
 * from its providers, calls the constructor, and then hands the new object to the members injector
 * before returning it. create is a static way to reach the constructor with the same four
 * arguments. The factory holds only the injector and providers, never a built model, so any
 * sharing of instances has to happen outside it.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeListModel_Factory implements Factory<TypeListModel> {
  private final MembersInjector<TypeListModel> typeListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeListModel_Factory(
      MembersInjector<TypeListModel> typeListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeListModelMembersInjector = typeListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeListModel get() {
    // Every call builds a new model from fresh provider values. Member injection runs only after
    // the constructor has finished.
    return MembersInjectors.injectMembers(
        typeListModelMembersInjector,
        new TypeListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TypeListModel> create(
      MembersInjector<TypeListModel> typeListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeListModel_Factory(
        typeListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
