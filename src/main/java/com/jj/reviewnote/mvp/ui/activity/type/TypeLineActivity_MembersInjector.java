/*
 * Supplies a TypeLineActivity with its presenter by handing this injector's provider to the base
 * slider activity's injector. The static create method is a factory equivalent to the constructor.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeLinePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeLineActivity_MembersInjector implements MembersInjector<TypeLineActivity> {
  private final Provider<TypeLinePresenter> mPresenterProvider;

  public TypeLineActivity_MembersInjector(Provider<TypeLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeLineActivity> create(
      Provider<TypeLinePresenter> mPresenterProvider) {
    return new TypeLineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeLineActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
