/*
 * Delivers the View returned by SearchModule.provideSearchView: get() asks the module on every
 * call and throws NullPointerException with the given message if it returns null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 不需要手动创建此类, 此类由 Dagger 根据 Module 自动生成
 * ================================================
 */
public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return Preconditions.checkNotNull(module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(SearchModule module) {
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
    // Same module call as get(), but a null result is passed through unchecked.
    return instance.provideSearchView();
  }
}
