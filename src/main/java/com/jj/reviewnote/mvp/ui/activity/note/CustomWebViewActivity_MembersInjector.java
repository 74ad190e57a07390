/*
 * Dagger member injector for the web page screen. It keeps a provider of that screen's presenter
 * and, on injection, passes the activity and provider to the base activity's injector, which fills
 * the presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.CustomWebViewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebViewActivity_MembersInjector
    implements MembersInjector<CustomWebViewActivity> {
  private final Provider<CustomWebViewPresenter> mPresenterProvider;

  public CustomWebViewActivity_MembersInjector(
      Provider<CustomWebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomWebViewActivity> create(
      Provider<CustomWebViewPresenter> mPresenterProvider) {
    return new CustomWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomWebViewActivity instance) {
    // Injecting into a null activity throws a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
