/*
 * Supplies GroupListContract.Model for injection: get() pulls a GroupListModel from modelProvider,
 * passes it through the module's provide method and rejects a null result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupListContract;
import com.jj.reviewnote.mvp.model.group.GroupListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupListModule_ProvideGroupListModelFactory implements Factory<GroupListContract.Model> {
  private final GroupListModule module;

  /**
   * Queried again on each get() call; this class keeps no model of its own.
   */
  private final Provider<GroupListModel> modelProvider;

  public GroupListModule_ProvideGroupListModelFactory(
      GroupListModule module, Provider<GroupListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupListContract.Model get() {
    // The model is fetched before the module is called, so a failure while building GroupListModel
    // shows up here; a null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGroupListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupListContract.Model> create(
      GroupListModule module, Provider<GroupListModel> modelProvider) {
    return new GroupListModule_ProvideGroupListModelFactory(module, modelProvider);
  }

  public static GroupListContract.Model proxyProvideGroupListModel(
      GroupListModule instance, GroupListModel model) {
    return instance.provideGroupListModel(model);
  }
}
