/*
 * Supplies the teach settings contract View by reading it back from the module on each get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetTeachContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetTeachModule_ProvideSetTeachViewFactory implements Factory<SetTeachContract.View> {
  private final SetTeachModule module;

  public SetTeachModule_ProvideSetTeachViewFactory(SetTeachModule module) {
    this.module = module;
  }

  @Override
  public SetTeachContract.View get() {
    // A module given a null view makes this throw NullPointerException with the message below,
    // while the proxy method would pass the null through.
    return Preconditions.checkNotNull(
        module.provideSetTeachView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetTeachContract.View> create(SetTeachModule module) {
    return new SetTeachModule_ProvideSetTeachViewFactory(module);
  }

  public static SetTeachContract.View proxyProvideSetTeachView(SetTeachModule instance) {
    return instance.provideSetTeachView();
  }
}
