/*
 * Supplies the SearchFile contract's Model: get() pulls a SearchFileModel from modelProvider,
 * passes it to SearchFileModule.provideSearchFileModel, which returns it unchanged as the
 * interface, and rejects null. The constructor and create() just store their arguments, so
 * resolution waits until get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SearchFileContract;
import com.jj.reviewnote.mvp.model.SearchFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger 将只知道如何通过 Model 的构造函数获取实例, 再将 Model 引入到此类的构造函数中
 * ================================================
 */
public final class SearchFileModule_ProvideSearchFileModelFactory implements Factory<SearchFileContract.Model> {
  private final SearchFileModule module;

  /**
   * Asked for a fresh value on every get() call; this factory holds no model of its own.
   */
  private final Provider<SearchFileModel> modelProvider;

  public SearchFileModule_ProvideSearchFileModelFactory(SearchFileModule module,
      Provider<SearchFileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchFileContract.Model get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSearchFileModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFileContract.Model> create(SearchFileModule module,
      Provider<SearchFileModel> modelProvider) {
    return new SearchFileModule_ProvideSearchFileModelFactory(module, modelProvider);
  }

  public static SearchFileContract.Model proxyProvideSearchFileModel(SearchFileModule instance,
      SearchFileModel model) {
    // Calls the module directly and skips that null check.
    return instance.provideSearchFileModel(model);
  }
}
