/*
 * Supplies GroupSettingContract.Model to the component: get() takes a GroupSettingModel from
 * modelProvider, passes it to the module's provide method and checks that the returned value is
 * not null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GroupSettingContract;
import com.jj.reviewnote.mvp.model.group.GroupSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSettingModule_ProvideGroupSettingModelFactory implements Factory<GroupSettingContract.Model> {
  private final GroupSettingModule module;

  /**
   * Looked up on each get(); this factory holds no model itself.
   */
  private final Provider<GroupSettingModel> modelProvider;

  public GroupSettingModule_ProvideGroupSettingModelFactory(
      GroupSettingModule module, Provider<GroupSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupSettingContract.Model get() {
    // The provider runs first, so errors while building the model appear before the module is
    // reached; a null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGroupSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupSettingContract.Model> create(
      GroupSettingModule module, Provider<GroupSettingModel> modelProvider) {
    return new GroupSettingModule_ProvideGroupSettingModelFactory(module, modelProvider);
  }

  public static GroupSettingContract.Model proxyProvideGroupSettingModel(
      GroupSettingModule instance, GroupSettingModel model) {
    return instance.provideGroupSettingModel(model);
  }
}
