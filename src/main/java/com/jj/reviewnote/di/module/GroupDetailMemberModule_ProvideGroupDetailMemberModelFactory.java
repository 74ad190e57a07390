/*
 * Dagger Factory for GroupDetailMemberContract.Model. get() takes a GroupDetailMemberModel from
 * modelProvider and passes it to GroupDetailMemberModule.provideGroupDetailMemberModel, which
 * returns the same object. If the result is null, get() throws a NullPointerException carrying the
 * quoted message.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupDetailMemberContract;
import com.jj.reviewnote.mvp.model.group.GroupDetailMemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDetailMemberModule_ProvideGroupDetailMemberModelFactory implements Factory<GroupDetailMemberContract.Model> {
  private final GroupDetailMemberModule module;

  /**
   * Asked anew on every get(). This class keeps no instance, so reuse across calls is decided by
   * the provider.
   */
  private final Provider<GroupDetailMemberModel> modelProvider;

  public GroupDetailMemberModule_ProvideGroupDetailMemberModelFactory(
      GroupDetailMemberModule module, Provider<GroupDetailMemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupDetailMemberContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGroupDetailMemberModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDetailMemberContract.Model> create(GroupDetailMemberModule module,
      Provider<GroupDetailMemberModel> modelProvider) {
    return new GroupDetailMemberModule_ProvideGroupDetailMemberModelFactory(module, modelProvider);
  }

  public static GroupDetailMemberContract.Model proxyProvideGroupDetailMemberModel(
      GroupDetailMemberModule instance, GroupDetailMemberModel model) {
    // For callers that already hold a model: it makes no provider call and does no null check.
    return instance.provideGroupDetailMemberModel(model);
  }
}
