/*
 * Sets the @Inject presenter field of MyMvpBaseActivity from a Provider. In
 * MyMvpBaseActivity.onCreate, setupActivityComponent runs before setContentView and initData, so
 * an injection that reaches this code has filled mPresenter before initData uses it. onDestroy
 * later calls the presenter's onDestroy and clears the field.
 */
package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for MyMvpBaseActivity: it sets the injected presenter.
 */
public final class MyMvpBaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<MyMvpBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public MyMvpBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<MyMvpBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new MyMvpBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMvpBaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for a presenter on every call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends BasePresenter> void injectMPresenter(
      MyMvpBaseActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
