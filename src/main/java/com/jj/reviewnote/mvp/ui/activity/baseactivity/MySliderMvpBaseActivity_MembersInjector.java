/*
 * Sets the @Inject presenter field of MySliderMvpBaseActivity from a Provider. That activity
 * attaches the swipe-to-close handler first and then calls setupActivityComponent, so injection
 * finishes before initData. injectMembers refuses a null instance, while the static
 * injectMPresenter assigns without checking.
 */
package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for MySliderMvpBaseActivity: it sets the injected presenter.
 */
public final class MySliderMvpBaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<MySliderMvpBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public MySliderMvpBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<MySliderMvpBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new MySliderMvpBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySliderMvpBaseActivity<P> instance) {
    // Failing here gives a clear message instead of a bare NullPointerException on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends BasePresenter> void injectMPresenter(
      MySliderMvpBaseActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
