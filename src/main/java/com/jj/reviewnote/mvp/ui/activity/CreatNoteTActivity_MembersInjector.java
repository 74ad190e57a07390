/*
 * Sets CreatNoteTActivity's mPresenter from a presenter provider, which is given once through
 * create or the constructor and read on every injectMembers call.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.CreatNoteTPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatNoteTActivity_MembersInjector implements MembersInjector<CreatNoteTActivity> {
  private final Provider<CreatNoteTPresenter> mPresenterProvider;

  public CreatNoteTActivity_MembersInjector(Provider<CreatNoteTPresenter> mPresenterProvider) {
    // This assert only checks when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreatNoteTActivity> create(
      Provider<CreatNoteTPresenter> mPresenterProvider) {
    return new CreatNoteTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatNoteTActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, and what it returns depends on its own scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
