/*
 * Fills the presenter of a TypeAnaActivity from a Provider. The field write goes to
 * MyBaseActivity_MembersInjector, because mPresenter is declared in that base class.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeAnaPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeAnaActivity_MembersInjector implements MembersInjector<TypeAnaActivity> {
  /**
   * Passed unchanged to the base injector on every injectMembers call.
   */
  private final Provider<TypeAnaPresenter> mPresenterProvider;

  public TypeAnaActivity_MembersInjector(Provider<TypeAnaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeAnaActivity> create(
      Provider<TypeAnaPresenter> mPresenterProvider) {
    return new TypeAnaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeAnaActivity instance) {
    // Fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
