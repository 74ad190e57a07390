/*
 * Dagger Factory for GroupDetailContract.Model. Each get() takes a GroupDetailModel from
 * modelProvider and passes it to GroupDetailModule.provideGroupDetailModel, which returns the same
 * object. If that object is null, get() throws a NullPointerException with the quoted message.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupDetailContract;
import com.jj.reviewnote.mvp.model.group.GroupDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDetailModule_ProvideGroupDetailModelFactory implements Factory<GroupDetailContract.Model> {
  private final GroupDetailModule module;

  /**
   * Queried on every get(). Nothing is cached here, so instance sharing depends on this provider.
   */
  private final Provider<GroupDetailModel> modelProvider;

  public GroupDetailModule_ProvideGroupDetailModelFactory(GroupDetailModule module,
      Provider<GroupDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGroupDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupDetailContract.Model> create(GroupDetailModule module,
      Provider<GroupDetailModel> modelProvider) {
    return new GroupDetailModule_ProvideGroupDetailModelFactory(module, modelProvider);
  }

  public static GroupDetailContract.Model proxyProvideGroupDetailModel(GroupDetailModule instance,
      GroupDetailModel model) {
    // Direct call with a model the caller supplies; it skips the provider and the null check.
    return instance.provideGroupDetailModel(model);
  }
}
