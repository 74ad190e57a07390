/*
 * Injects the AuthorSellListPresenter into an AuthorSellListActivity by handing the provider to
 * the base activity's injector, which assigns mPresenter. Injection runs when the Dagger
 * component's inject(this) is called in setupActivityComponent.
 */
package com.jj.reviewnote.mvp.ui.activity.mall;

import com.jj.reviewnote.mvp.presenter.mall.AuthorSellListPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorSellListActivity_MembersInjector implements MembersInjector<AuthorSellListActivity> {
  /**
   * Supplies the presenter instance each time injectMembers runs.
   */
  private final Provider<AuthorSellListPresenter> mPresenterProvider;

  public AuthorSellListActivity_MembersInjector(
      Provider<AuthorSellListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorSellListActivity> create(
      Provider<AuthorSellListPresenter> mPresenterProvider) {
    return new AuthorSellListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorSellListActivity instance) {
    // A null activity is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in MySliderMvpBaseActivity, so the base class injector assigns it.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
