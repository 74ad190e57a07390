/*
 * Returns the View held by a PlayMediaModule, which is the object the module was constructed with;
 * get() asks the module on every call, and the static create() and proxy methods give the same
 * result by other routes.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.PlayMediaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 不需要手动创建此类, 此类由 Dagger 根据 Module 自动生成
 * ================================================
 */
public final class PlayMediaModule_ProvidePlayMediaViewFactory implements Factory<PlayMediaContract.View> {
  private final PlayMediaModule module;

  public PlayMediaModule_ProvidePlayMediaViewFactory(PlayMediaModule module) {
    this.module = module;
  }

  @Override
  public PlayMediaContract.View get() {
    // A module built with a null View fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.providePlayMediaView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayMediaContract.View> create(PlayMediaModule module) {
    return new PlayMediaModule_ProvidePlayMediaViewFactory(module);
  }

  public static PlayMediaContract.View proxyProvidePlayMediaView(PlayMediaModule instance) {
    return instance.providePlayMediaView();
  }
}
