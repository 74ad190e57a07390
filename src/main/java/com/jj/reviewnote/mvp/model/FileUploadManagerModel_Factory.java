/*
 * Supplies FileUploadManagerModel instances for dependency injection. Each get() reads a
 * repository manager, a Gson and an Application from the three providers, constructs the model
 * with them, and runs the members injector on it before returning. create() only wraps its four
 * arguments in a new factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileUploadManagerModel_Factory implements Factory<FileUploadManagerModel> {
  /**
   * Applied to each new model right after construction, so any member injection is complete before
   * get() returns it to the caller.
   */
  private final MembersInjector<FileUploadManagerModel> fileUploadManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FileUploadManagerModel_Factory(
      MembersInjector<FileUploadManagerModel> fileUploadManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fileUploadManagerModelMembersInjector = fileUploadManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileUploadManagerModel get() {
    // A new model is built on every call, with the providers read in constructor argument order.
    return MembersInjectors.injectMembers(
        fileUploadManagerModelMembersInjector,
        new FileUploadManagerModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FileUploadManagerModel> create(
      MembersInjector<FileUploadManagerModel> fileUploadManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FileUploadManagerModel_Factory(
        fileUploadManagerModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
