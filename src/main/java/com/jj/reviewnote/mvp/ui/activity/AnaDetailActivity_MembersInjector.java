/*
 * Sets the presenter of AnaDetailActivity by passing the provider to
 * MySliderMvpBaseActivity_MembersInjector, which does the assignment.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.AnaDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AnaDetailActivity, written out by hand because the annotation
 * processor does not run on this project.
 */
public final class AnaDetailActivity_MembersInjector implements MembersInjector<AnaDetailActivity> {
  /**
   * Provider the presenter is read from on each injectMembers call.
   */
  private final Provider<AnaDetailPresenter> mPresenterProvider;

  public AnaDetailActivity_MembersInjector(Provider<AnaDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider in a new injector.
   */
  public static MembersInjector<AnaDetailActivity> create(Provider<AnaDetailPresenter> mPresenterProvider) {
    return new AnaDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnaDetailActivity instance) {
    // A null target throws a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The mPresenter field belongs to the slider base activity, so its injector's static helper
    // writes it.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
