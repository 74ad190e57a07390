/*
 * Dagger member injector for HandleDetailActivity. It keeps the presenter provider it was created
 * with, and on injectMembers it passes the instance and provider to the slider base activity's
 * injector, which sets the presenter field. The inject call in setupActivityComponent runs it.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.HandleDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HandleDetailActivity_MembersInjector
    implements MembersInjector<HandleDetailActivity> {
  private final Provider<HandleDetailPresenter> mPresenterProvider;

  public HandleDetailActivity_MembersInjector(Provider<HandleDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandleDetailActivity> create(
      Provider<HandleDetailPresenter> mPresenterProvider) {
    return new HandleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandleDetailActivity instance) {
    // A null instance is rejected before delegating, so the exception states the cause plainly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
