/*
 * Dagger member injector for the quick-type screen. It keeps a provider of that screen's presenter
 * and, on injection, lets the base activity's injector set the presenter field from it.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.FastTypePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastTypeActivity_MembersInjector implements MembersInjector<FastTypeActivity> {
  private final Provider<FastTypePresenter> mPresenterProvider;

  public FastTypeActivity_MembersInjector(Provider<FastTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FastTypeActivity> create(
      Provider<FastTypePresenter> mPresenterProvider) {
    return new FastTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FastTypeActivity instance) {
    // Injection into a null activity is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
