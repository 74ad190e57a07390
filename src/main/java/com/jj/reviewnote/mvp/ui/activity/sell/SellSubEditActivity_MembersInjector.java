/*
 * Puts the sub-edit screen's presenter into the activity through the base activity's injector,
 * using a stored presenter provider. The activity's own component setup triggers this before the
 * presenter is used.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellSubEditPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellSubEditActivity_MembersInjector
    implements MembersInjector<SellSubEditActivity> {
  private final Provider<SellSubEditPresenter> mPresenterProvider;

  public SellSubEditActivity_MembersInjector(Provider<SellSubEditPresenter> mPresenterProvider) {
    // The provider is kept, and a presenter instance is only requested when members are injected.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellSubEditActivity> create(
      Provider<SellSubEditPresenter> mPresenterProvider) {
    return new SellSubEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellSubEditActivity instance) {
    // A null activity is refused with an exception instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment is delegated because the presenter field is declared on the shared base
    // activity.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
