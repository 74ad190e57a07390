/*
 * Builds SettingBecomeCreatorModel objects for the dependency graph. It holds one provider per
 * constructor parameter (repository manager, Gson, Application) and a members injector. Each get()
 * call resolves the providers, invokes the @Inject constructor, applies member injection to the
 * new object and returns it. The static create method returns a factory holding the same four
 * arguments.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingBecomeCreatorModel_Factory implements Factory<SettingBecomeCreatorModel> {
  /**
   * Runs only on a completely constructed model, as the last step of get().
   */
  private final MembersInjector<SettingBecomeCreatorModel> settingBecomeCreatorModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingBecomeCreatorModel_Factory(
      MembersInjector<SettingBecomeCreatorModel> settingBecomeCreatorModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.settingBecomeCreatorModelMembersInjector = settingBecomeCreatorModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingBecomeCreatorModel get() {
    // A new model is constructed on every call, with the providers read in constructor-argument
    // order. Member injection comes after construction, so it can overwrite constructor-set state.
    // Instance reuse depends on scoping outside this factory.
    return MembersInjectors.injectMembers(
        settingBecomeCreatorModelMembersInjector,
        new SettingBecomeCreatorModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Stores its arguments without validation, so null providers fail later, inside get().
   */
  public static Factory<SettingBecomeCreatorModel> create(
      MembersInjector<SettingBecomeCreatorModel> settingBecomeCreatorModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingBecomeCreatorModel_Factory(
        settingBecomeCreatorModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
