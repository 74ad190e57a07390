/*
 * Lets a Dagger component obtain MyStatueDetailContract.Model: get() draws a MyStatueDetailModel
 * from modelProvider, feeds it to MyStatueDetailModule.provideMyStatueDetailModel and returns the
 * result after a null check. create pairs a module with a provider in a new factory. The static
 * proxy performs the module call on a caller-given model without checking.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyStatueDetailContract;
import com.jj.reviewnote.mvp.model.home.MyStatueDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStatueDetailModule_ProvideMyStatueDetailModelFactory implements Factory<MyStatueDetailContract.Model> {
  private final MyStatueDetailModule module;

  private final Provider<MyStatueDetailModel> modelProvider;

  public MyStatueDetailModule_ProvideMyStatueDetailModelFactory(MyStatueDetailModule module,
      Provider<MyStatueDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyStatueDetailContract.Model get() {
    // The module method hands back its argument, so a NullPointerException with this message
    // arises only when modelProvider itself returns null. modelProvider is queried again on each
    // call.
    return Preconditions.checkNotNull(
        module.provideMyStatueDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStatueDetailContract.Model> create(MyStatueDetailModule module,
      Provider<MyStatueDetailModel> modelProvider) {
    return new MyStatueDetailModule_ProvideMyStatueDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyStatueDetailModule#provideMyStatueDetailModel(MyStatueDetailModel)}. */
  public static MyStatueDetailContract.Model proxyProvideMyStatueDetailModel(MyStatueDetailModule instance,
      MyStatueDetailModel model) {
    return instance.provideMyStatueDetailModel(model);
  }
}
