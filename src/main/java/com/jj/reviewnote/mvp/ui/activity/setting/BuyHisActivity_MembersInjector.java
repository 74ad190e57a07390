/*
 * Injects a BuyHisActivity's presenter from a Provider, handing the field write to the base
 * activity's injector so the presenter lands in the inherited mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.BuyHisPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyHisActivity_MembersInjector implements MembersInjector<BuyHisActivity> {
  private final Provider<BuyHisPresenter> mPresenterProvider;

  public BuyHisActivity_MembersInjector(Provider<BuyHisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyHisActivity> create(Provider<BuyHisPresenter> mPresenterProvider) {
    return new BuyHisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
public void injectMembers(BuyHisActivity instance) {
    // A null instance fails fast with a NullPointerException before any field write is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
