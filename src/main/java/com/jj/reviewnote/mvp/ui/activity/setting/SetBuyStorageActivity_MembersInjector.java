/*
 * Fills the presenter of a SetBuyStorageActivity for Dagger: the stored Provider and the activity
 * go to MyMvpBaseActivity_MembersInjector.injectMPresenter, the injector of the non-slider base
 * class that SetBuyStorageActivity extends.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.account.BuyStoragePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SetBuyStorageActivity_MembersInjector
    implements MembersInjector<SetBuyStorageActivity> {
  /**
   * Kept for the injector's lifetime; every injectMembers call hands the same provider on.
   */
  private final Provider<BuyStoragePresenter> mPresenterProvider;

  public SetBuyStorageActivity_MembersInjector(
      Provider<BuyStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetBuyStorageActivity> create(
      Provider<BuyStoragePresenter> mPresenterProvider) {
    return new SetBuyStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetBuyStorageActivity instance) {
    // Null targets fail before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
