/*
 * Gives the component a GroupSearchContract.Model: get() fetches a GroupSearchModel from
 * modelProvider, lets the module return it as the interface and throws if that result is null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupSearchContract;
import com.jj.reviewnote.mvp.model.group.GroupSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSearchModule_ProvideGroupSearchModelFactory implements Factory<GroupSearchContract.Model> {
  private final GroupSearchModule module;

  /**
   * Consulted on every get(), with no caching in this class.
   */
  private final Provider<GroupSearchModel> modelProvider;

  public GroupSearchModule_ProvideGroupSearchModelFactory(
      GroupSearchModule module, Provider<GroupSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupSearchContract.Model get() {
    // A null return ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGroupSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupSearchContract.Model> create(
      GroupSearchModule module, Provider<GroupSearchModel> modelProvider) {
    return new GroupSearchModule_ProvideGroupSearchModelFactory(module, modelProvider);
  }

  /**
   * Static shortcut for callers that already hold a model; it skips the provider and the null
   * check.
   */
  public static GroupSearchContract.Model proxyProvideGroupSearchModel(
      GroupSearchModule instance, GroupSearchModel model) {
    return instance.provideGroupSearchModel(model);
  }
}
