/*
 * Sets the presenter of a TypeDetailActivity from a Provider that is held since construction.
 * injectMembers rejects a null activity and passes the assignment to the base activity's injector,
 * because that injector owns the mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeDetailActivity_MembersInjector implements MembersInjector<TypeDetailActivity> {
  private final Provider<TypeDetailPresenter> mPresenterProvider;

  public TypeDetailActivity_MembersInjector(Provider<TypeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeDetailActivity> create(
      Provider<TypeDetailPresenter> mPresenterProvider) {
    return new TypeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeDetailActivity instance) {
    // A null activity throws at once instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
