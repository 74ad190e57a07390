/*
 * Supplies FileSelectTModel instances for dependency injection. Each get() reads a repository
 * manager, a Gson and an Application from the providers, constructs the model, and passes it
 * through the members injector before returning it. create() only stores the four arguments in a
 * new factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileSelectTModel_Factory implements Factory<FileSelectTModel> {
  /**
   * Applied to each new model right after construction, so member injection finishes before the
   * caller receives it.
   */
  private final MembersInjector<FileSelectTModel> fileSelectTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FileSelectTModel_Factory(
      MembersInjector<FileSelectTModel> fileSelectTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fileSelectTModelMembersInjector = fileSelectTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSelectTModel get() {
    // Builds a new model on every call; the providers are read in the same order as the
    // constructor parameters.
    return MembersInjectors.injectMembers(
        fileSelectTModelMembersInjector,
        new FileSelectTModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FileSelectTModel> create(
      MembersInjector<FileSelectTModel> fileSelectTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FileSelectTModel_Factory(
        fileSelectTModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
