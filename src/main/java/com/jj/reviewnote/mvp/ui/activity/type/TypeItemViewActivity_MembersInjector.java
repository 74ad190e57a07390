/*
 * Gives a TypeItemViewActivity its presenter by passing this injector's provider to the base
 * slider activity's injector. The static create factory does the same as calling the constructor.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeItemViewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeItemViewActivity_MembersInjector implements MembersInjector<TypeItemViewActivity> {
  private final Provider<TypeItemViewPresenter> mPresenterProvider;

  public TypeItemViewActivity_MembersInjector(Provider<TypeItemViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeItemViewActivity> create(
      Provider<TypeItemViewPresenter> mPresenterProvider) {
    return new TypeItemViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeItemViewActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is ever asked
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
