package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds an EditAccountNewModel on each get() call from its three providers,
 * then passes the new model through the members injector.
 */
public final class EditAccountNewModel_Factory implements Factory<EditAccountNewModel> {
  /**
   * Runs member injection on each newly built model before it is returned.
   */
  private final MembersInjector<EditAccountNewModel> editAccountNewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditAccountNewModel_Factory(
      MembersInjector<EditAccountNewModel> editAccountNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.editAccountNewModelMembersInjector = editAccountNewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditAccountNewModel get() {
    // Each call pulls values from all three providers and constructs a new model; this factory
    // caches nothing itself.
    return MembersInjectors.injectMembers(
        editAccountNewModelMembersInjector,
        new EditAccountNewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and providers; nothing is resolved until
   * get() runs.
   */
  public static Factory<EditAccountNewModel> create(
      MembersInjector<EditAccountNewModel> editAccountNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditAccountNewModel_Factory(
        editAccountNewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
