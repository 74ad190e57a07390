/*
 * Supplies a TypeScanActivity with its TypeScanPresenter under Dagger's MembersInjector contract.
 * The static create method wraps a presenter Provider, and injectMembers throws a
 * NullPointerException for a null activity. Otherwise it lets the slider base activity's injector
 * set the presenter field declared there.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeScanPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeScanActivity_MembersInjector
  implements MembersInjector<TypeScanActivity> {
  private final Provider<TypeScanPresenter> mPresenterProvider;

  public TypeScanActivity_MembersInjector(Provider<TypeScanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeScanActivity> create(
    Provider<TypeScanPresenter> mPresenterProvider) {
    return new TypeScanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeScanActivity instance) {
   if(instance==null){
     throw new NullPointerException("Cannot inject members into a null reference");
   }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
