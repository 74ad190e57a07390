/*
 * Creates SetTeachModel instances for the injection graph. The three providers match the
 * constructor's repository manager, Gson and Application parameters. get() resolves them,
 * constructs the model and then lets the members injector finish it. create() stores the same four
 * arguments in a new factory.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetTeachModel_Factory implements Factory<SetTeachModel> {
  /**
   * Used in get() only after the constructor returns.
   */
  private final MembersInjector<SetTeachModel> setTeachModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetTeachModel_Factory(
      MembersInjector<SetTeachModel> setTeachModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setTeachModelMembersInjector = setTeachModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetTeachModel get() {
    // A fresh model is allocated on each call. Providers are read in order repository manager,
    // Gson, Application, then member injection is applied. Instance sharing depends on scoping
    // applied outside this class.
    return MembersInjectors.injectMembers(
        setTeachModelMembersInjector,
        new SetTeachModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * No argument checks are made, so null providers surface as exceptions from get().
   */
  public static Factory<SetTeachModel> create(
      MembersInjector<SetTeachModel> setTeachModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetTeachModel_Factory(
        setTeachModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
