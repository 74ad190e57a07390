/*
 * Supplies CompleteResltActivity's presenter from a Provider. The constructor, or the static
 * create factory, stores the provider. When injectMembers is called, it rejects a null activity
 * and then passes the activity and the provider to the MyBaseActivity injector, which sets the
 * presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.CompleteResltPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for CompleteResltActivity, written out by hand because the annotation
 * processor does not run on this project.
 */
public final class CompleteResltActivity_MembersInjector implements MembersInjector<CompleteResltActivity> {
  /**
   * Only the provider is held. The presenter is never fetched here; the provider is passed on
   * unchanged to the base injector.
   */
  private final Provider<CompleteResltPresenter> mPresenterProvider;

  public CompleteResltActivity_MembersInjector(Provider<CompleteResltPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned under the MembersInjector
   * interface so callers need not know the concrete type.
   */
  public static MembersInjector<CompleteResltActivity> create(Provider<CompleteResltPresenter> mPresenterProvider) {
    return new CompleteResltActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteResltActivity instance) {
    // A null activity fails at once with a clear message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
