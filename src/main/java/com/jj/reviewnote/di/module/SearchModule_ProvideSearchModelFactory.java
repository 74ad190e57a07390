/*
 * Supplies the Search contract's Model: get() fetches a SearchModel from modelProvider, routes it
 * through SearchModule.provideSearchModel, and rejects a null result. Creating the factory, by
 * constructor or create(), resolves nothing; the work happens only inside get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger 将只知道如何通过 Model 的构造函数获取实例, 再将 Model 引入到此类的构造函数中
 * ================================================
 */
public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module,
      Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // No caching here, so each call repeats the provider lookup and the module call.
    return Preconditions.checkNotNull(module.provideSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance,
      SearchModel model) {
    // Direct call, without get()'s null check.
    return instance.provideSearchModel(model);
  }
}
