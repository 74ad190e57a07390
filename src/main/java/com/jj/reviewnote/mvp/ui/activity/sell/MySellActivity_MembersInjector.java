/*
 * Dagger members injector for MySellActivity that stores the presenter provider and, when
 * injectMembers runs, assigns the presenter through the base activity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.MySellPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySellActivity_MembersInjector implements MembersInjector<MySellActivity> {
  private final Provider<MySellPresenter> mPresenterProvider;

  public MySellActivity_MembersInjector(Provider<MySellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySellActivity> create(
      Provider<MySellPresenter> mPresenterProvider) {
    return new MySellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySellActivity instance) {
    // Null input throws immediately instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed to the base injector, which fills the inherited presenter
    // field.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
