/*
 * Supplies SetInviteDetailModel instances to the dependency graph. It keeps one provider for each
 * constructor argument plus a members injector. Each get() call pulls a repository manager, a Gson
 * and an Application from the providers, builds the model with them, runs member injection on it
 * and returns it. The static create method only wraps its four arguments in a new factory.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetInviteDetailModel_Factory implements Factory<SetInviteDetailModel> {
  /**
   * Runs after the constructor has finished, so any injected fields or methods act on a fully
   * built model.
   */
  private final MembersInjector<SetInviteDetailModel> setInviteDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetInviteDetailModel_Factory(
      MembersInjector<SetInviteDetailModel> setInviteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setInviteDetailModelMembersInjector = setInviteDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetInviteDetailModel get() {
    // A new model is constructed on every call. The providers are asked in constructor-argument
    // order: repository manager, then Gson, then Application. Whether callers share one instance
    // depends on scoping applied outside this factory.
    return MembersInjectors.injectMembers(
        setInviteDetailModelMembersInjector,
        new SetInviteDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * The arguments are stored without checks, so a null provider only fails later, with a
   * NullPointerException from get().
   */
  public static Factory<SetInviteDetailModel> create(
      MembersInjector<SetInviteDetailModel> setInviteDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetInviteDetailModel_Factory(
        setInviteDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
