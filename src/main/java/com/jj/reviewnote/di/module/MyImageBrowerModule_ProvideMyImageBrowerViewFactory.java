/*
 * Supplies MyImageBrowerContract.View to Dagger from the View held by MyImageBrowerModule, failing
 * rather than returning null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyImageBrowerModule_ProvideMyImageBrowerViewFactory implements Factory<MyImageBrowerContract.View> {
  private final MyImageBrowerModule module;

  public MyImageBrowerModule_ProvideMyImageBrowerViewFactory(MyImageBrowerModule module) {
    this.module = module;
  }

  /**
   * A module built with a null View makes this throw NullPointerException with the message below.
   */
  @Override public MyImageBrowerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyImageBrowerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyImageBrowerContract.View> create(MyImageBrowerModule module) {
    return new MyImageBrowerModule_ProvideMyImageBrowerViewFactory(module);
  }

  /**
   * Calls the module directly; no null check is applied on this path.
   */
  public static MyImageBrowerContract.View proxyProvideMyImageBrowerView(
      MyImageBrowerModule instance) {
    return instance.provideMyImageBrowerView();
  }
}
