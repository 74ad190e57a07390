/*
 * Supplies a TypeRulerActivity with its TypeRulerPresenter under Dagger's MembersInjector
 * contract. The static create method wraps a presenter Provider, and injectMembers throws a
 * NullPointerException for a null activity. Otherwise it delegates the presenter assignment to the
 * slider base activity's injector, which owns that field.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeRulerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeRulerActivity_MembersInjector
  implements MembersInjector<TypeRulerActivity> {
  private final Provider<TypeRulerPresenter> mPresenterProvider;

  public TypeRulerActivity_MembersInjector(Provider<TypeRulerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeRulerActivity> create(
    Provider<TypeRulerPresenter> mPresenterProvider) {
    return new TypeRulerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeRulerActivity instance) {
    if(instance==null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
