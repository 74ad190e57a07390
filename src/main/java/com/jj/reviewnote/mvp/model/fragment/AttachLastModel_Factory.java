/*
 * A Dagger factory for AttachLastModel that passes three providers' values to its constructor and
 * then applies a members injector. Nothing is cached, so every get call constructs a new model.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachLastModel_Factory implements Factory<AttachLastModel> {
  /**
   * Runs on each newly built model inside get.
   */
  private final MembersInjector<AttachLastModel> attachLastModelMembersInjector;

  /**
   * This provider and the two below supply the constructor arguments, and each is queried afresh
   * per get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachLastModel_Factory(
      MembersInjector<AttachLastModel> attachLastModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.attachLastModelMembersInjector = attachLastModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttachLastModel get() {
    // Construction comes first, then members injection, and the injected instance is returned.
    return MembersInjectors.injectMembers(
        attachLastModelMembersInjector,
        new AttachLastModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * A static shortcut that builds a factory over the same four dependencies.
   */
  public static Factory<AttachLastModel> create(
      MembersInjector<AttachLastModel> attachLastModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachLastModel_Factory(
        attachLastModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
