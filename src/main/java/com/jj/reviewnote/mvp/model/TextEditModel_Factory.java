/*
 * Supplies TextEditModel through Dagger's Factory interface. Each get() reads its three
 * constructor arguments from their providers, builds a new TextEditModel, and then lets the
 * members injector fill any injected members before returning it. The factory keeps no instance
 * between calls.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TextEditModel_Factory implements Factory<TextEditModel> {
  /**
   * Runs after the constructor, applying any field or method injection that TextEditModel
   * declares.
   */
  private final MembersInjector<TextEditModel> textEditModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextEditModel_Factory(
      MembersInjector<TextEditModel> textEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.textEditModelMembersInjector = textEditModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextEditModel get() {
    // The instance is created and member-injected in one expression, so callers never see it half
    // initialised.
    return MembersInjectors.injectMembers(
        textEditModelMembersInjector,
        new TextEditModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same injector and providers.
   */
  public static Factory<TextEditModel> create(
      MembersInjector<TextEditModel> textEditModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TextEditModel_Factory(
        textEditModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
