/*
 * Lets the component obtain GroupManagerContract.Model: get() asks modelProvider for a
 * GroupManagerModel, hands it to the module, which returns it unchanged, and checks that the
 * result is not null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupManagerContract;
import com.jj.reviewnote.mvp.model.group.GroupManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupManagerModule_ProvideGroupManagerModelFactory implements Factory<GroupManagerContract.Model> {
  private final GroupManagerModule module;

  /**
   * Held as a Provider rather than an instance, so a new lookup happens on every get() and
   * building the model waits until it is needed.
   */
  private final Provider<GroupManagerModel> modelProvider;

  public GroupManagerModule_ProvideGroupManagerModelFactory(
      GroupManagerModule module, Provider<GroupManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupManagerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGroupManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupManagerContract.Model> create(
      GroupManagerModule module, Provider<GroupManagerModel> modelProvider) {
    return new GroupManagerModule_ProvideGroupManagerModelFactory(module, modelProvider);
  }

  /**
   * Static path that bypasses both the provider and the null check; the caller supplies the model.
   */
  public static GroupManagerContract.Model proxyProvideGroupManagerModel(
      GroupManagerModule instance, GroupManagerModel model) {
    return instance.provideGroupManagerModel(model);
  }
}
