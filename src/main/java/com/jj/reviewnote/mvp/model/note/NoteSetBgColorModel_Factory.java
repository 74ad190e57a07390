/*
 * Turns providers into NoteSetBgColorModel objects. create only keeps the members injector and the
 * repository manager, Gson and Application providers. get reads one value from each provider,
 * builds the model through its constructor, and runs the members injector on the result before
 * returning it. A fresh model comes back from every call.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteSetBgColorModel_Factory implements Factory<NoteSetBgColorModel> {
  /**
   * Used on each new model after the constructor, so member injection never runs before the
   * constructor's field assignments.
   */
  private final MembersInjector<NoteSetBgColorModel> noteSetBgColorModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteSetBgColorModel_Factory(
      MembersInjector<NoteSetBgColorModel> noteSetBgColorModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteSetBgColorModelMembersInjector = noteSetBgColorModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are taken once per call and in constructor order. injectMembers returns that
   * same object once it is injected.
   */
  @Override
  public NoteSetBgColorModel get() {
    return MembersInjectors.injectMembers(
        noteSetBgColorModelMembersInjector,
        new NoteSetBgColorModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that wraps the arguments in a new factory. No provider is read until get.
   */
  public static Factory<NoteSetBgColorModel> create(
      MembersInjector<NoteSetBgColorModel> noteSetBgColorModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteSetBgColorModel_Factory(
        noteSetBgColorModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
