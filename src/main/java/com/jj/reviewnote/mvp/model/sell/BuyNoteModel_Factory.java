/*
 * Dagger factory for BuyNoteModel. Each get() constructs a new BuyNoteModel from fresh provider
 * lookups, applies the members injector, and returns the injected object. create simply wraps the
 * constructor for callers that wire factories together. Because no instance is stored, calling
 * get() twice gives two different models.
 */
package com.jj.reviewnote.mvp.model.sell;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyNoteModel_Factory implements Factory<BuyNoteModel> {
  /**
   * Used on every model get() builds, after the constructor has run, to complete any member
   * injection.
   */
  private final MembersInjector<BuyNoteModel> buyNoteModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BuyNoteModel_Factory(
      MembersInjector<BuyNoteModel> buyNoteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.buyNoteModelMembersInjector = buyNoteModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuyNoteModel get() {
    // Dependencies are pulled from the providers in the order repository manager, Gson,
    // Application. injectMembers returns its argument unchanged in identity, so the model is
    // returned only after injection.
    return MembersInjectors.injectMembers(
        buyNoteModelMembersInjector,
        new BuyNoteModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<BuyNoteModel> create(
      MembersInjector<BuyNoteModel> buyNoteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BuyNoteModel_Factory(
        buyNoteModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
