/*
 * Supplies AttachShowImageModel objects to Dagger from the providers stored at construction. Each
 * get pulls a repository manager, a Gson and an Application, builds a model with them in
 * constructor order, and passes it through the members injector before returning it. Since nothing
 * is cached, each call yields a distinct object.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachShowImageModel_Factory implements Factory<AttachShowImageModel> {
  /**
   * Applied to every model that get builds, right after construction.
   */
  private final MembersInjector<AttachShowImageModel> attachShowImageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachShowImageModel_Factory(
      MembersInjector<AttachShowImageModel> attachShowImageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.attachShowImageModelMembersInjector = attachShowImageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttachShowImageModel get() {
    // The object returned is the one built below, because injectMembers hands back the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        attachShowImageModelMembersInjector,
        new AttachShowImageModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor, typed as Factory so that callers use only get.
   */
  public static Factory<AttachShowImageModel> create(
      MembersInjector<AttachShowImageModel> attachShowImageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachShowImageModel_Factory(
        attachShowImageModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
