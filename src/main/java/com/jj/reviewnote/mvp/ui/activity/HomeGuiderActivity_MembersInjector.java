/*
 * Dagger members injector for HomeGuiderActivity. It holds a GuiderPresenter provider and, on
 * injection, passes that provider to the base activity's injector, which sets the inherited
 * mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.GuiderPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGuiderActivity_MembersInjector implements MembersInjector<HomeGuiderActivity> {
  private final Provider<GuiderPresenter> mPresenterProvider;

  public HomeGuiderActivity_MembersInjector(Provider<GuiderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeGuiderActivity> create(
      Provider<GuiderPresenter> mPresenterProvider) {
    return new HomeGuiderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeGuiderActivity instance) {
    // A null activity fails at once with a clear message instead of failing deeper inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in MyBaseActivity, so that class's injector does the assignment.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
