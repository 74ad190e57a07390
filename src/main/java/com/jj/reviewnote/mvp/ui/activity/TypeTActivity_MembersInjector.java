/*
 * Gives TypeTActivity its presenter by passing the stored provider to
 * MySliderMvpBaseActivity_MembersInjector.injectMPresenter each time injectMembers runs.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.type.TypeTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for TypeTActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class TypeTActivity_MembersInjector implements MembersInjector<TypeTActivity> {
  /**
   * The provider is stored as given; the constructor itself never asks it for a presenter.
   */
  private final Provider<TypeTPresenter> mPresenterProvider;

  public TypeTActivity_MembersInjector(Provider<TypeTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeTActivity> create(Provider<TypeTPresenter> mPresenterProvider) {
    return new TypeTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeTActivity instance) {
    // A null activity causes a NullPointerException with a fixed message, before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
