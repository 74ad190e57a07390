/*
 * Injects a TextEditActivity's inherited presenter field. It passes the stored presenter Provider
 * to MyBaseActivity's injector, which owns the logic for that field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.TextEditPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextEditActivity_MembersInjector implements MembersInjector<TextEditActivity> {
  private final Provider<TextEditPresenter> mPresenterProvider;

  public TextEditActivity_MembersInjector(Provider<TextEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with the provider.
   */
  public static MembersInjector<TextEditActivity> create(
      Provider<TextEditPresenter> mPresenterProvider) {
    return new TextEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TextEditActivity instance) {
    // Guards against a null activity with a NullPointerException before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
