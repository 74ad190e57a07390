/*
 * Creates ImageManagerModel objects: a members injector and providers of repository manager, Gson
 * and Application are kept, and each get() takes one value from each provider, builds the model
 * with them in that order, then applies members injection. Nothing is cached, so one shared model
 * across calls can come only from the providers or from the component's scoping.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageManagerModel_Factory implements Factory<ImageManagerModel> {
  private final MembersInjector<ImageManagerModel> imageManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ImageManagerModel_Factory(
      MembersInjector<ImageManagerModel> imageManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.imageManagerModelMembersInjector = imageManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageManagerModel get() {
    // Constructor first, injection second; the object handed to the injector is the one returned.
    return MembersInjectors.injectMembers(imageManagerModelMembersInjector, new ImageManagerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point matching the constructor; it stores its arguments and calls none of them.
   */
  public static Factory<ImageManagerModel> create(
      MembersInjector<ImageManagerModel> imageManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ImageManagerModel_Factory(imageManagerModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
