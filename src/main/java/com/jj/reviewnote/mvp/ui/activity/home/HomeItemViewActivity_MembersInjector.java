/*
 * Sets HomeItemViewActivity's presenter by passing the stored Provider to the
 * MySliderMvpBaseActivity injector. injectMembers refuses a null activity first.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.HomeItemViewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for HomeItemViewActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class HomeItemViewActivity_MembersInjector implements MembersInjector<HomeItemViewActivity> {
  /**
   * Kept as a Provider, not a presenter instance; the base injector receives the provider itself.
   */
  private final Provider<HomeItemViewPresenter> mPresenterProvider;

  public HomeItemViewActivity_MembersInjector(Provider<HomeItemViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeItemViewActivity> create(Provider<HomeItemViewPresenter> mPresenterProvider) {
    return new HomeItemViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeItemViewActivity instance) {
    // A null activity throws here, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
