/*
 * Builds SetReviewModel objects on request. The factory keeps a members injector and providers for
 * the repository manager, Gson and Application. get() takes one value from each provider, calls
 * the model's @Inject constructor and runs member injection on the result before returning it.
 * create() wraps the four arguments in a new factory.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetReviewModel_Factory implements Factory<SetReviewModel> {
  /**
   * Invoked on the already constructed model, after constructor injection.
   */
  private final MembersInjector<SetReviewModel> setReviewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetReviewModel_Factory(
      MembersInjector<SetReviewModel> setReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setReviewModelMembersInjector = setReviewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetReviewModel get() {
    // Every call creates a separate SetReviewModel, and the providers are queried in the
    // constructor's parameter order. Any reuse of instances is decided by scoping outside this
    // factory.
    return MembersInjectors.injectMembers(
        setReviewModelMembersInjector,
        new SetReviewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Does no null checks; a missing provider shows up only when get() runs.
   */
  public static Factory<SetReviewModel> create(
      MembersInjector<SetReviewModel> setReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetReviewModel_Factory(
        setReviewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
