/*
 * Supplies MyInviteDetailContract.Model to Dagger. get() fetches a MyInviteDetailModel from
 * modelProvider, feeds it to MyInviteDetailModule.provideMyInviteDetailModel, and rejects a null
 * result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyInviteDetailContract;
import com.jj.reviewnote.mvp.model.setting.MyInviteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInviteDetailModule_ProvideMyInviteDetailModelFactory implements Factory<MyInviteDetailContract.Model> {
  private final MyInviteDetailModule module;
  /**
   * Looked up on every get(); whether one instance is shared depends on this provider's own
   * scoping.
   */
  private final Provider<MyInviteDetailModel> modelProvider;

  public MyInviteDetailModule_ProvideMyInviteDetailModelFactory(
      MyInviteDetailModule module, Provider<MyInviteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No result is stored here: every call goes back to modelProvider and the module. A null causes
   * NullPointerException with the message below.
   */
  @Override public MyInviteDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyInviteDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyInviteDetailContract.Model> create(
      MyInviteDetailModule module, Provider<MyInviteDetailModel> modelProvider) {
    return new MyInviteDetailModule_ProvideMyInviteDetailModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly, with no null check.
   */
  public static MyInviteDetailContract.Model proxyProvideMyInviteDetailModel(
      MyInviteDetailModule instance, MyInviteDetailModel model) {
    return instance.provideMyInviteDetailModel(model);
  }
}
