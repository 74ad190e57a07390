/*
 * Resolves GroupMemberDetailContract.Model for injection by taking a GroupMemberDetailModel from
 * modelProvider and passing it to the module, which returns it as the interface type; a null
 * result is refused.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupMemberDetailContract;
import com.jj.reviewnote.mvp.model.group.GroupMemberDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMemberDetailModule_ProvideGroupMemberDetailModelFactory implements Factory<GroupMemberDetailContract.Model> {
  private final GroupMemberDetailModule module;

  /**
   * Asked again on each get(), so whether the same model comes back depends on the provider passed
   * in.
   */
  private final Provider<GroupMemberDetailModel> modelProvider;

  public GroupMemberDetailModule_ProvideGroupMemberDetailModelFactory(
      GroupMemberDetailModule module, Provider<GroupMemberDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupMemberDetailContract.Model get() {
    // If modelProvider.get() throws, the module is never called; a null return from the module
    // throws NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideGroupMemberDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberDetailContract.Model> create(
      GroupMemberDetailModule module, Provider<GroupMemberDetailModel> modelProvider) {
    return new GroupMemberDetailModule_ProvideGroupMemberDetailModelFactory(module, modelProvider);
  }

  public static GroupMemberDetailContract.Model proxyProvideGroupMemberDetailModel(
      GroupMemberDetailModule instance, GroupMemberDetailModel model) {
    return instance.provideGroupMemberDetailModel(model);
  }
}
