/*
 * Puts the scan screen's presenter into the activity by handing a presenter provider to the base
 * activity's injector. The activity's injection step uses this to fill the presenter field before
 * the screen uses it.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.SellScanPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellScanActivity_MembersInjector
    implements MembersInjector<SellScanActivity> {
  private final Provider<SellScanPresenter> mPresenterProvider;

  public SellScanActivity_MembersInjector(Provider<SellScanPresenter> mPresenterProvider) {
    // Keeps the provider rather than a presenter, so each injection asks the provider for its
    // instance.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellScanActivity> create(
      Provider<SellScanPresenter> mPresenterProvider) {
    return new SellScanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellScanActivity instance) {
    // Rejects a null target before anything is fetched from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives on the base activity, so its injector does the actual assignment.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
