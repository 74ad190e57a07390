/*
 * Injects the presenter into AddCompleteStatueActivity. injectMembers throws a
 * NullPointerException with a message for a null activity. Otherwise it hands the instance and
 * provider to MyBaseActivity_MembersInjector.injectMPresenter, which fills the inherited
 * mPresenter field. The static create factory just wraps a provider in a new injector.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.AddCompleteStatuePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AddCompleteStatueActivity, written out by hand because the annotation
 * processor does not run on this project.
 */
public final class AddCompleteStatueActivity_MembersInjector implements MembersInjector<AddCompleteStatueActivity> {
  private final Provider<AddCompleteStatuePresenter> mPresenterProvider;

  public AddCompleteStatueActivity_MembersInjector(Provider<AddCompleteStatuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCompleteStatueActivity> create(Provider<AddCompleteStatuePresenter> mPresenterProvider) {
    return new AddCompleteStatueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCompleteStatueActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating means any change to how the base field is set happens in one place.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
