/*
 * Produces SetFeadBackModel objects for Dagger. On each get() call the three providers are asked
 * for a repository manager, a Gson and an Application. The model is constructed with these, and
 * the members injector then runs on it before the same object is returned. Because providers are
 * held, not values, every call queries them again. Sharing of instances is decided by the
 * providers' scope.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetFeadBackModel_Factory implements Factory<SetFeadBackModel> {
  /**
   * Applied after construction to inject any members of each new model.
   */
  private final MembersInjector<SetFeadBackModel> setFeadBackModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetFeadBackModel_Factory(
      MembersInjector<SetFeadBackModel> setFeadBackModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setFeadBackModelMembersInjector = setFeadBackModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetFeadBackModel get() {
    // Construction happens before member injection, so injected members are set on a complete
    // object.
    return MembersInjectors.injectMembers(
        setFeadBackModelMembersInjector,
        new SetFeadBackModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static convenience that packages the four collaborators into a new factory, validating none of
   * them.
   */
  public static Factory<SetFeadBackModel> create(
      MembersInjector<SetFeadBackModel> setFeadBackModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetFeadBackModel_Factory(
        setFeadBackModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
