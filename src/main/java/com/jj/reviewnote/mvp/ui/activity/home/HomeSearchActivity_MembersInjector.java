/*
 * Sets HomeSearchActivity's presenter from a Provider, passing it to the MyBaseActivity injector
 * after checking that the activity is not null.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.SearchPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for HomeSearchActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class HomeSearchActivity_MembersInjector implements MembersInjector<HomeSearchActivity> {
  /**
   * The provider is stored unchanged and handed over on each injectMembers call.
   */
  private final Provider<SearchPresenter> mPresenterProvider;

  public HomeSearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeSearchActivity> create(Provider<SearchPresenter> mPresenterProvider) {
    return new HomeSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeSearchActivity instance) {
    // A null activity throws here, before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
