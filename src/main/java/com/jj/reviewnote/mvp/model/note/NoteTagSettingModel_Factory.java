/*
 * Produces NoteTagSettingModel objects from injected providers. create stores the members injector
 * together with the repository manager, Gson and Application providers. Each get call reads one
 * value from each provider, constructs the model with them, and then applies the members injector
 * before returning. Every call yields a separate model.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteTagSettingModel_Factory implements Factory<NoteTagSettingModel> {
  /**
   * Runs after the constructor on each instance, so anything it injects is set later than the
   * constructor's fields.
   */
  private final MembersInjector<NoteTagSettingModel> noteTagSettingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteTagSettingModel_Factory(
      MembersInjector<NoteTagSettingModel> noteTagSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteTagSettingModelMembersInjector = noteTagSettingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each provider is asked once, in the constructor's parameter order. The return value is the
   * same object that was injected.
   */
  @Override
  public NoteTagSettingModel get() {
    return MembersInjectors.injectMembers(
        noteTagSettingModelMembersInjector,
        new NoteTagSettingModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Builds the factory from its arguments and does not call any provider.
   */
  public static Factory<NoteTagSettingModel> create(
      MembersInjector<NoteTagSettingModel> noteTagSettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteTagSettingModel_Factory(
        noteTagSettingModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
