/*
 * Supplies MyImageBrowserContract.View to Dagger by reading it from MyImageBrowserModule on each
 * get() and refusing null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyImageBrowserModule_ProvideMyImageBrowserViewFactory implements Factory<MyImageBrowserContract.View> {
  private final MyImageBrowserModule module;

  public MyImageBrowserModule_ProvideMyImageBrowserViewFactory(MyImageBrowserModule module) {
    this.module = module;
  }

  /**
   * Yields the View the module was built with; a null one throws NullPointerException carrying the
   * message below.
   */
  @Override public MyImageBrowserContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyImageBrowserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyImageBrowserContract.View> create(MyImageBrowserModule module) {
    return new MyImageBrowserModule_ProvideMyImageBrowserViewFactory(module);
  }

  /**
   * Static path to the same module method that skips the null check get() performs.
   */
  public static MyImageBrowserContract.View proxyProvideMyImageBrowserView(
      MyImageBrowserModule instance) {
    return instance.provideMyImageBrowserView();
  }
}
