/*
 * Dagger Factory for GroupDelMemberContract.Model. Each get() pulls a GroupDelMemberModel from
 * modelProvider and sends it through GroupDelMemberModule.provideGroupDelMemberModel, which
 * returns that same object. If the result is null, get() throws a NullPointerException with the
 * quoted message.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupDelMemberContract;
import com.jj.reviewnote.mvp.model.group.GroupDelMemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDelMemberModule_ProvideGroupDelMemberModelFactory implements Factory<GroupDelMemberContract.Model> {
  private final GroupDelMemberModule module;

  /**
   * Consulted on every get(). No model is cached here, so whether callers share one instance
   * depends on this provider.
   */
  private final Provider<GroupDelMemberModel> modelProvider;

  public GroupDelMemberModule_ProvideGroupDelMemberModelFactory(GroupDelMemberModule module,
      Provider<GroupDelMemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupDelMemberContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGroupDelMemberModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDelMemberContract.Model> create(GroupDelMemberModule module,
      Provider<GroupDelMemberModel> modelProvider) {
    return new GroupDelMemberModule_ProvideGroupDelMemberModelFactory(module, modelProvider);
  }

  public static GroupDelMemberContract.Model proxyProvideGroupDelMemberModel(
      GroupDelMemberModule instance, GroupDelMemberModel model) {
    // Skips both modelProvider and the null check.
    return instance.provideGroupDelMemberModel(model);
  }
}
