/*
 * Dagger members injector for TypeTwoActivity: it holds a presenter provider and, for each
 * non-null activity passed to injectMembers, gives that provider to the slider base activity's
 * injector.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeTwoPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for TypeTwoActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class TypeTwoActivity_MembersInjector implements MembersInjector<TypeTwoActivity> {
  private final Provider<TypeTwoPresenter> mPresenterProvider;

  public TypeTwoActivity_MembersInjector(Provider<TypeTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<TypeTwoActivity> create(Provider<TypeTwoPresenter> mPresenterProvider) {
    return new TypeTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeTwoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's presenter field is filled; TypeTwoActivity's view fields are set later
    // in initData, not by injection.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
