/*
 * Puts a TypeTagPresenter into a TypeTagFragment. The provider is kept from construction, and each
 * injectMembers call passes it to BaseFragment's injector, which owns the mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.type.TypeTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TypeTagFragment_MembersInjector implements MembersInjector<TypeTagFragment> {
  private final Provider<TypeTagPresenter> mPresenterProvider;

  public TypeTagFragment_MembersInjector(Provider<TypeTagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<TypeTagFragment> create(Provider<TypeTagPresenter> mPresenterProvider) {
      return new TypeTagFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeTagFragment instance) {
    // A null fragment is rejected at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared on BaseFragment, so its injector does the assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
