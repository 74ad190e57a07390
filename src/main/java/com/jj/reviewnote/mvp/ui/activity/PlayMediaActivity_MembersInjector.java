/*
 * Injects a PlayMediaActivity. The stored presenter provider is only passed on, to
 * MyBaseActivity_MembersInjector.injectMPresenter, when injectMembers runs.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.PlayMediaPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayMediaActivity_MembersInjector implements MembersInjector<PlayMediaActivity> {
  private final Provider<PlayMediaPresenter> mPresenterProvider;

  public PlayMediaActivity_MembersInjector(Provider<PlayMediaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayMediaActivity> create(Provider<PlayMediaPresenter> mPresenterProvider) {
    return new PlayMediaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayMediaActivity instance) {
    // A null instance is rejected with a NullPointerException instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Uses the plain base injector, not the slider one, which matches PlayMediaActivity's
    // MyBaseActivity superclass.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
