/*
 * Dagger factory that builds a NoteTDetailModel from three providers and then runs the members
 * injector on it. The constructor only stores the injector and the providers. get() caches
 * nothing, so each call asks every provider again and returns a new model.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteTDetailModel_Factory implements Factory<NoteTDetailModel> {
  private final MembersInjector<NoteTDetailModel> noteTDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteTDetailModel_Factory(
      MembersInjector<NoteTDetailModel> noteTDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteTDetailModelMembersInjector = noteTDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteTDetailModel get() {
    // Constructor injection happens first, then member injection on the built object;
    // injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(
        noteTDetailModelMembersInjector,
        new NoteTDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory.
   */
  public static Factory<NoteTDetailModel> create(
      MembersInjector<NoteTDetailModel> noteTDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteTDetailModel_Factory(
        noteTDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
