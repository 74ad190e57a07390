/*
 * Creates SettingLaboratoryModel instances for the dependency graph. It keeps a members injector
 * and three providers, one for each constructor parameter. get() resolves the repository manager,
 * Gson and Application, builds the model with them and finishes it with member injection before
 * returning it. create() wraps the same four arguments in a new factory.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingLaboratoryModel_Factory implements Factory<SettingLaboratoryModel> {
  /**
   * Run on the finished object at the end of get(), never before construction.
   */
  private final MembersInjector<SettingLaboratoryModel> settingLaboratoryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingLaboratoryModel_Factory(
      MembersInjector<SettingLaboratoryModel> settingLaboratoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.settingLaboratoryModelMembersInjector = settingLaboratoryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingLaboratoryModel get() {
    // Allocates a new model on every call, querying the providers in constructor order. Member
    // injection follows construction, so injected values can override constructor-set ones. Reuse
    // of a single instance depends on scoping outside this factory.
    return MembersInjectors.injectMembers(
        settingLaboratoryModelMembersInjector,
        new SettingLaboratoryModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Arguments are accepted as given; a null provider only fails when get() dereferences it.
   */
  public static Factory<SettingLaboratoryModel> create(
      MembersInjector<SettingLaboratoryModel> settingLaboratoryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingLaboratoryModel_Factory(
        settingLaboratoryModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
