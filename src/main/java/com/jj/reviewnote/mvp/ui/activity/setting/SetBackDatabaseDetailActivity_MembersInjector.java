/*
 * Fills the presenter of a SetBackDatabaseDetailActivity for Dagger. The Provider given to the
 * constructor or to create is kept, and each injectMembers call passes the activity together with
 * that provider to MySliderMvpBaseActivity_MembersInjector.injectMPresenter, so the presenter
 * field is handled through the slider base activity's injector rather than here.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SetBackDatabaseDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SetBackDatabaseDetailActivity_MembersInjector
    implements MembersInjector<SetBackDatabaseDetailActivity> {
  private final Provider<SetBackDatabaseDetailPresenter> mPresenterProvider;

  public SetBackDatabaseDetailActivity_MembersInjector(
      Provider<SetBackDatabaseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetBackDatabaseDetailActivity> create(
      Provider<SetBackDatabaseDetailPresenter> mPresenterProvider) {
    return new SetBackDatabaseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetBackDatabaseDetailActivity instance) {
    // Rejects a null activity up front, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
