/*
 * Creates SetMyShareModel objects for the injection graph. The factory stores a members injector
 * and three providers. get() asks the providers for the repository manager, Gson and Application
 * and passes them to the @Inject constructor. It then applies member injection to the new object
 * before returning it. create() just packs the four arguments into a factory.
 */
package com.jj.reviewnote.mvp.model.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetMyShareModel_Factory implements Factory<SetMyShareModel> {
  /**
   * Applied only after construction, never to a half-built model.
   */
  private final MembersInjector<SetMyShareModel> setMyShareModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetMyShareModel_Factory(
      MembersInjector<SetMyShareModel> setMyShareModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.setMyShareModelMembersInjector = setMyShareModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetMyShareModel get() {
    // Each call yields a fresh SetMyShareModel, whose constructor forwards the repository manager
    // to BaseModel and keeps the other two values. Member injection comes last, so it can override
    // what the constructor set.
    return MembersInjectors.injectMembers(
        setMyShareModelMembersInjector,
        new SetMyShareModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Performs no validation: a null provider is only noticed when get() dereferences it.
   */
  public static Factory<SetMyShareModel> create(
      MembersInjector<SetMyShareModel> setMyShareModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetMyShareModel_Factory(
        setMyShareModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
