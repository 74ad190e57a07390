/*
 * Puts the sell-type screen's presenter into the activity through the slider base activity's
 * injector, from a stored provider. It runs as part of the activity's component setup, before the
 * presenter is used.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellTypePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellTypeActivity_MembersInjector implements MembersInjector<SellTypeActivity> {
  private final Provider<SellTypePresenter> mPresenterProvider;

  public SellTypeActivity_MembersInjector(Provider<SellTypePresenter> mPresenterProvider) {
    // Stores the provider itself; a presenter is only requested when members are injected.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellTypeActivity> create(
      Provider<SellTypePresenter> mPresenterProvider) {
    return new SellTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellTypeActivity instance) {
    // Fails at once on a null target rather than injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the slider base activity, so that class's injector assigns
    // it.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
