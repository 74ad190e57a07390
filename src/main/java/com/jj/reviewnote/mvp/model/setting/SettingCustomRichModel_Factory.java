/*
 * Produces SettingCustomRichModel instances for injection. The factory keeps providers for the
 * repository manager, Gson and Application, matching the model's constructor, plus a members
 * injector. get() draws one value from each provider, constructs the model, then runs member
 * injection on it. create() is a static wrapper that stores the four arguments in a new factory.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingCustomRichModel_Factory implements Factory<SettingCustomRichModel> {
  /**
   * Applied after the constructor, so it sees the fields the constructor already assigned.
   */
  private final MembersInjector<SettingCustomRichModel> settingCustomRichModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingCustomRichModel_Factory(
      MembersInjector<SettingCustomRichModel> settingCustomRichModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.settingCustomRichModelMembersInjector = settingCustomRichModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingCustomRichModel get() {
    // Each call returns a distinct, newly built model. The providers are asked once apiece in
    // parameter order before construction, and member injection runs last. Sharing across calls is
    // left to scoping elsewhere.
    return MembersInjectors.injectMembers(
        settingCustomRichModelMembersInjector,
        new SettingCustomRichModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * No null checks; a missing provider surfaces as a NullPointerException from get().
   */
  public static Factory<SettingCustomRichModel> create(
      MembersInjector<SettingCustomRichModel> settingCustomRichModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingCustomRichModel_Factory(
        settingCustomRichModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
