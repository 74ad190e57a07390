package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.HomeSplanshNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for HomeSplanshNewActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class HomeSplanshNewActivity_MembersInjector implements MembersInjector<HomeSplanshNewActivity> {
  private final Provider<HomeSplanshNewPresenter> mPresenterProvider;

  public HomeSplanshNewActivity_MembersInjector(Provider<HomeSplanshNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeSplanshNewActivity> create(Provider<HomeSplanshNewPresenter> mPresenterProvider) {
    return new HomeSplanshNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeSplanshNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
