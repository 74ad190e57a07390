/*
 * Provides AuthorSellListContract.View to Dagger by returning the view stored in
 * AuthorSellListModule, null-checked on every get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AuthorSellListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorSellListModule_ProvideAuthorSellListViewFactory implements Factory<AuthorSellListContract.View> {
  private final AuthorSellListModule module;

  public AuthorSellListModule_ProvideAuthorSellListViewFactory(AuthorSellListModule module) {
    // Keeps the module so the view is looked up lazily, at get() time.
    this.module = module;
  }

  @Override
  public AuthorSellListContract.View get() {
    // If the module received a null view, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideAuthorSellListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorSellListContract.View> create(AuthorSellListModule module) {
    return new AuthorSellListModule_ProvideAuthorSellListViewFactory(module);
  }

  /** Proxies {@link AuthorSellListModule#provideAuthorSellListView()}. */
  public static AuthorSellListContract.View proxyProvideAuthorSellListView(
      AuthorSellListModule instance) {
    // Bypasses the null check made in get().
    return instance.provideAuthorSellListView();
  }
}
