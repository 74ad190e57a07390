/*
 * Injects a HomeTActivity's presenter. The constructor and the static create factory only store
 * the Provider of HomeTPresenter and call nothing on it. injectMembers first rejects a null
 * activity, then passes the activity and that provider to
 * MyBaseActivity_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.HomeTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for HomeTActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class HomeTActivity_MembersInjector implements MembersInjector<HomeTActivity> {
  private final Provider<HomeTPresenter> mPresenterProvider;

  public HomeTActivity_MembersInjector(Provider<HomeTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTActivity> create(Provider<HomeTPresenter> mPresenterProvider) {
    return new HomeTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTActivity instance) {
    // A null activity fails here with NullPointerException, before the provider is passed
    // anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
