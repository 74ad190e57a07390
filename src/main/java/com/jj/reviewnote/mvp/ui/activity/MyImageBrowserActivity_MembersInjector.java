/*
 * Gives a MyImageBrowserActivity its presenter. Each injectMembers call asks the held provider for
 * a MyImageBrowserPresenter and writes the result straight into the activity's mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.MyImageBrowserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyImageBrowserActivity_MembersInjector implements MembersInjector<MyImageBrowserActivity> {
  private final Provider<MyImageBrowserPresenter> mPresenterProvider;

  public MyImageBrowserActivity_MembersInjector(Provider<MyImageBrowserPresenter> mPresenterProvider) {  
    // The assert runs only when JVM assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyImageBrowserActivity> create(Provider<MyImageBrowserPresenter> mPresenterProvider) {  
      return new MyImageBrowserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyImageBrowserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
