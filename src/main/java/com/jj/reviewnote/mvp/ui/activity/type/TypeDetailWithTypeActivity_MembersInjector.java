/*
 * Injects the presenter of TypeDetailWithTypeActivity from a Provider held since construction.
 * create is a static factory that does the same as the constructor. injectMembers refuses null and
 * gives the activity and the provider to the base activity's injector, which assigns the field.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeDetailWithTypePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeDetailWithTypeActivity_MembersInjector
    implements MembersInjector<TypeDetailWithTypeActivity> {
  private final Provider<TypeDetailWithTypePresenter> mPresenterProvider;

  public TypeDetailWithTypeActivity_MembersInjector(
      Provider<TypeDetailWithTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeDetailWithTypeActivity> create(
      Provider<TypeDetailWithTypePresenter> mPresenterProvider) {
    return new TypeDetailWithTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeDetailWithTypeActivity instance) {
    // The null check comes first, so the error names its cause instead of surfacing from the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
