/*
 * Exposes the View a SearchFileModule was built with: get() reads provideSearchFileView on every
 * call and rejects null, while create() and the static proxy reach the same value by factory
 * method or direct call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SearchFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 不需要手动创建此类, 此类由 Dagger 根据 Module 自动生成
 * ================================================
 */
public final class SearchFileModule_ProvideSearchFileViewFactory implements Factory<SearchFileContract.View> {
  private final SearchFileModule module;

  public SearchFileModule_ProvideSearchFileViewFactory(SearchFileModule module) {
    this.module = module;
  }

  @Override
  public SearchFileContract.View get() {
    // If the module was constructed with a null View, resolution fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSearchFileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFileContract.View> create(SearchFileModule module) {
    return new SearchFileModule_ProvideSearchFileViewFactory(module);
  }

  public static SearchFileContract.View proxyProvideSearchFileView(SearchFileModule instance) {
    return instance.provideSearchFileView();
  }
}
