/*
 * Builds AttachLinkModel instances on request by holding one Provider per constructor argument
 * plus a members injector. Each get() call resolves the repository manager, Gson and Application
 * providers, constructs a new model with them and then runs member injection on it. The static
 * create method wires the injector and providers into a factory, and nothing is resolved until
 * get() is called.
 */
package com.jj.reviewnote.mvp.model.attach;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachLinkModel_Factory implements Factory<AttachLinkModel> {
  private final MembersInjector<AttachLinkModel> attachLinkModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the references; no provider is called here.
   */
  public AttachLinkModel_Factory(
      MembersInjector<AttachLinkModel> attachLinkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.attachLinkModelMembersInjector = attachLinkModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached, so each call asks all three providers in argument order and returns a fresh
   * model after members injection has run on it.
   */
  @Override
  public AttachLinkModel get() {
    return MembersInjectors.injectMembers(
        attachLinkModelMembersInjector,
        new AttachLinkModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as calling the constructor, returned under the Factory interface.
   */
  public static Factory<AttachLinkModel> create(
      MembersInjector<AttachLinkModel> attachLinkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachLinkModel_Factory(
        attachLinkModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
