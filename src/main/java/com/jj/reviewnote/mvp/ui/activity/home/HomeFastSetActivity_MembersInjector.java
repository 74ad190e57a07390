/*
 * Sets HomeFastSetActivity's presenter from a stored Provider. injectMembers checks for null and
 * then delegates to the MySliderMvpBaseActivity injector, the base class this activity extends, so
 * the presenter field is set there.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.HomeFastSetPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for HomeFastSetActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class HomeFastSetActivity_MembersInjector implements MembersInjector<HomeFastSetActivity> {
  /**
   * Held unchanged and handed to the base injector on each injectMembers call.
   */
  private final Provider<HomeFastSetPresenter> mPresenterProvider;

  public HomeFastSetActivity_MembersInjector(Provider<HomeFastSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFastSetActivity> create(Provider<HomeFastSetPresenter> mPresenterProvider) {
    return new HomeFastSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFastSetActivity instance) {
    // Rejects a null activity before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
