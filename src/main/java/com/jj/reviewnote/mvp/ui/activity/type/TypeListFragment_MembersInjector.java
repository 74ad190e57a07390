/*
 * Supplies a TypeListFragment with its TypeListPresenter under Dagger's MembersInjector contract.
 * The static create method wraps a presenter Provider, and injectMembers rejects a null fragment
 * before handing the actual field assignment to the base fragment's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.type.TypeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeListFragment_MembersInjector implements MembersInjector<TypeListFragment> {
  private final Provider<TypeListPresenter> mPresenterProvider;

  public TypeListFragment_MembersInjector(Provider<TypeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeListFragment> create(
      Provider<TypeListPresenter> mPresenterProvider) {
    return new TypeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeListFragment instance) {
   if (instance == null){
     throw new NullPointerException("Cannot inject members into a null reference");
   }
    // The presenter field is declared on the base fragment, so the base injector sets it from the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
