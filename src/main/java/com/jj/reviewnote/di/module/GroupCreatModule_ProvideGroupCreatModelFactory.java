/*
 * Dagger Factory for GroupCreatContract.Model. get() takes a GroupCreatModel from modelProvider
 * and passes it to GroupCreatModule, which hands back the same object. A null result makes get()
 * throw a NullPointerException with the quoted message.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupCreatContract;
import com.jj.reviewnote.mvp.model.group.GroupCreatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCreatModule_ProvideGroupCreatModelFactory implements Factory<GroupCreatContract.Model> {
  private final GroupCreatModule module;

  /**
   * Asked once per get(). This class caches nothing, so instance reuse follows modelProvider.
   */
  private final Provider<GroupCreatModel> modelProvider;

  public GroupCreatModule_ProvideGroupCreatModelFactory(GroupCreatModule module,
      Provider<GroupCreatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupCreatContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGroupCreatModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupCreatContract.Model> create(GroupCreatModule module,
      Provider<GroupCreatModel> modelProvider) {
    return new GroupCreatModule_ProvideGroupCreatModelFactory(module, modelProvider);
  }

  public static GroupCreatContract.Model proxyProvideGroupCreatModel(GroupCreatModule instance,
      GroupCreatModel model) {
    // Uses the model the caller passes instead of the provider, and skips the null check.
    return instance.provideGroupCreatModel(model);
  }
}
