/*
 * Sets the presenter field of a MyBaseActivity from a Provider. injectMembers rejects a null
 * target and then assigns. The static injectMPresenter makes the same assignment without the
 * check; the activity-level injectors call it after their own null check.
 */
package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for MyBaseActivity: it sets the injected presenter.
 */
public final class MyBaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<MyBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public MyBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<MyBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new MyBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends BasePresenter> void injectMPresenter(
      MyBaseActivity<P> instance, Provider<P> mPresenterProvider) {
    // No null check here. Callers check the instance first; otherwise a null instance throws a
    // NullPointerException on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
