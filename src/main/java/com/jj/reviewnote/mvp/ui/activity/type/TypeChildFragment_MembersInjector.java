/*
 * Fills the presenter of a TypeChildFragment from a Provider. The field write goes to
 * BaseFragment_MembersInjector, because mPresenter is declared in that base class.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.type.TypeChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeChildFragment_MembersInjector implements MembersInjector<TypeChildFragment> {
  /**
   * Passed unchanged to the base injector on every injectMembers call.
   */
  private final Provider<TypeChildPresenter> mPresenterProvider;

  public TypeChildFragment_MembersInjector(Provider<TypeChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeChildFragment> create(
      Provider<TypeChildPresenter> mPresenterProvider) {
    return new TypeChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeChildFragment instance) {
    // Fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
