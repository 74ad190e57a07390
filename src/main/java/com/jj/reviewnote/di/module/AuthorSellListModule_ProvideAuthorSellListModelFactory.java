/*
 * Provides AuthorSellListContract.Model to Dagger: get() obtains an AuthorSellListModel from
 * modelProvider, passes it to AuthorSellListModule, and returns the outcome after a null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AuthorSellListContract;
import com.jj.reviewnote.mvp.model.mall.AuthorSellListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorSellListModule_ProvideAuthorSellListModelFactory implements Factory<AuthorSellListContract.Model> {
  private final AuthorSellListModule module;

  /**
   * Consulted once per get(); how many model instances exist depends on this provider, not on the
   * factory.
   */
  private final Provider<AuthorSellListModel> modelProvider;

  public AuthorSellListModule_ProvideAuthorSellListModelFactory(AuthorSellListModule module,
      Provider<AuthorSellListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorSellListContract.Model get() {
    // Null from the module throws NullPointerException with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideAuthorSellListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorSellListContract.Model> create(AuthorSellListModule module,
      Provider<AuthorSellListModel> modelProvider) {
    return new AuthorSellListModule_ProvideAuthorSellListModelFactory(module, modelProvider);
  }

  /** Proxies {@link AuthorSellListModule#provideAuthorSellListModel(AuthorSellListModel)}. */
  public static AuthorSellListContract.Model proxyProvideAuthorSellListModel(
      AuthorSellListModule instance, AuthorSellListModel model) {
    // Calls the module directly and so applies no null check.
    return instance.provideAuthorSellListModel(model);
  }
}
