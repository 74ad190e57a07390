/*
 * Supplies TypeFilterActivity's presenter. The provider captured by the constructor or by create
 * is passed, on each injectMembers call, to the slider base activity's static injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.type.TypeFilterPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for TypeFilterActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class TypeFilterActivity_MembersInjector implements MembersInjector<TypeFilterActivity> {
  /**
   * A single provider is held for the injector's lifetime and shared by every TypeFilterActivity
   * it injects.
   */
  private final Provider<TypeFilterPresenter> mPresenterProvider;

  public TypeFilterActivity_MembersInjector(Provider<TypeFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to the constructor but typed as MembersInjector.
   */
  public static MembersInjector<TypeFilterActivity> create(Provider<TypeFilterPresenter> mPresenterProvider) {
    return new TypeFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeFilterActivity instance) {
    // A null instance throws before delegation, so the base injector never sees null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
