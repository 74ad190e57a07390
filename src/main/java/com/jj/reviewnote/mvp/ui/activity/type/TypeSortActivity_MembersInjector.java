/*
 * Puts a TypeSortPresenter into a TypeSortActivity. The provider is kept from construction, and
 * each injectMembers call passes it on to the base activity's injector, which owns the mPresenter
 * field.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeSortPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TypeSortActivity_MembersInjector implements MembersInjector<TypeSortActivity> {
  private final Provider<TypeSortPresenter> mPresenterProvider;

  public TypeSortActivity_MembersInjector(Provider<TypeSortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeSortActivity> create(Provider<TypeSortPresenter> mPresenterProvider) {
      return new TypeSortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeSortActivity instance) {
    // A null activity is rejected at once with a NullPointerException, before the delegate is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared on MySliderMvpBaseActivity, so the base class's injector assigns it.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
