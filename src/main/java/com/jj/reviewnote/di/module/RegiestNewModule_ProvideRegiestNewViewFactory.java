/*
 * Exposes the View stored in a RegiestNewModule as the RegiestNew contract's View: get() calls
 * provideRegiestNewView on each request, while create() and the static proxy give other routes to
 * the same value.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.RegiestNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 不需要手动创建此类, 此类由 Dagger 根据 Module 自动生成
 * ================================================
 */
public final class RegiestNewModule_ProvideRegiestNewViewFactory implements Factory<RegiestNewContract.View> {
  private final RegiestNewModule module;

  public RegiestNewModule_ProvideRegiestNewViewFactory(RegiestNewModule module) {
    this.module = module;
  }

  @Override
  public RegiestNewContract.View get() {
    // The module returns the View it was built with, so a module constructed with null throws
    // NullPointerException here.
    return Preconditions.checkNotNull(module.provideRegiestNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegiestNewContract.View> create(RegiestNewModule module) {
    return new RegiestNewModule_ProvideRegiestNewViewFactory(module);
  }

  public static RegiestNewContract.View proxyProvideRegiestNewView(RegiestNewModule instance) {
    return instance.provideRegiestNewView();
  }
}
