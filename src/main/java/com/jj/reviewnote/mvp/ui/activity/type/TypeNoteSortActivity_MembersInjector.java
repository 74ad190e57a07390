/*
 * Supplies a TypeNoteSortActivity with its TypeNoteSortPresenter under Dagger's MembersInjector
 * contract. The static create method wraps a presenter Provider, and injectMembers fails fast with
 * a NullPointerException on a null activity. Otherwise it lets the slider base activity's injector
 * assign the presenter field declared there.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeNoteSortPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeNoteSortActivity_MembersInjector
  implements MembersInjector<TypeNoteSortActivity> {
  private final Provider<TypeNoteSortPresenter> mPresenterProvider;

  public TypeNoteSortActivity_MembersInjector(Provider<TypeNoteSortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeNoteSortActivity> create(
    Provider<TypeNoteSortPresenter> mPresenterProvider) {
    return new TypeNoteSortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeNoteSortActivity instance) {
    if(instance==null){
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
