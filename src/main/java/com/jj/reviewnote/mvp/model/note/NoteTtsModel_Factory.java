/*
 * Creates NoteTtsModel objects. create keeps a members injector and the three providers. On each
 * get it pulls a repository manager, a Gson and an Application, passes them to the constructor,
 * and then runs the members injector over the result. A new model is produced on every call.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteTtsModel_Factory implements Factory<NoteTtsModel> {
  /**
   * Used on each constructed model, always after the constructor has returned.
   */
  private final MembersInjector<NoteTtsModel> noteTtsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteTtsModel_Factory(MembersInjector<NoteTtsModel> noteTtsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteTtsModelMembersInjector = noteTtsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are read once each per call, in constructor order. The injected object is what
   * gets returned.
   */
  @Override
  public NoteTtsModel get() {
    return MembersInjectors.injectMembers(
        noteTtsModelMembersInjector,
        new NoteTtsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only stores its arguments in a new factory, calling none of them.
   */
  public static Factory<NoteTtsModel> create(
      MembersInjector<NoteTtsModel> noteTtsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteTtsModel_Factory(
        noteTtsModelMembersInjector,
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider);
  }
}
