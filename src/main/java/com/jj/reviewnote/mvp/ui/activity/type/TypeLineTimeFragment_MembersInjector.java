/*
 * Injects the presenter into a TypeLineTimeFragment through the base fragment's injector, using
 * the provider given at construction. The create method is a factory equivalent to the
 * constructor.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.type.TypeLineTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeLineTimeFragment_MembersInjector implements MembersInjector<TypeLineTimeFragment> {
  private final Provider<TypeLineTimePresenter> mPresenterProvider;

  public TypeLineTimeFragment_MembersInjector(Provider<TypeLineTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeLineTimeFragment> create(
      Provider<TypeLineTimePresenter> mPresenterProvider) {
    return new TypeLineTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeLineTimeFragment instance) {
    // Null instances are refused with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
