/*
 * Provides GroupMemberAllContract.Model to the component: each get() obtains a GroupMemberAllModel
 * from modelProvider, routes it through the module's provide method and throws if the result is
 * null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupMemberAllContract;
import com.jj.reviewnote.mvp.model.group.GroupMemberAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMemberAllModule_ProvideGroupMemberAllModelFactory implements Factory<GroupMemberAllContract.Model> {
  private final GroupMemberAllModule module;

  /**
   * Queried on every get(); this class keeps no cached model of its own.
   */
  private final Provider<GroupMemberAllModel> modelProvider;

  public GroupMemberAllModule_ProvideGroupMemberAllModelFactory(
      GroupMemberAllModule module, Provider<GroupMemberAllModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupMemberAllContract.Model get() {
    // The model must exist before the module can return it, so provider errors come first; a null
    // return from the module yields NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGroupMemberAllModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberAllContract.Model> create(
      GroupMemberAllModule module, Provider<GroupMemberAllModel> modelProvider) {
    return new GroupMemberAllModule_ProvideGroupMemberAllModelFactory(module, modelProvider);
  }

  public static GroupMemberAllContract.Model proxyProvideGroupMemberAllModel(
      GroupMemberAllModule instance, GroupMemberAllModel model) {
    return instance.provideGroupMemberAllModel(model);
  }
}
