/*
 * Fills the presenter field of a HomeLeftFragment from a Provider. It delegates the assignment to
 * BaseFragment's injector, so the field set is the one BaseFragment declares.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.home.HomeLeftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeLeftFragment_MembersInjector implements MembersInjector<HomeLeftFragment> {
  private final Provider<HomeLeftPresenter> mPresenterProvider;

  public HomeLeftFragment_MembersInjector(Provider<HomeLeftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeLeftFragment> create(Provider<HomeLeftPresenter> mPresenterProvider) {
      return new HomeLeftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeLeftFragment instance) {
    // A null target fails at once with NullPointerException, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
