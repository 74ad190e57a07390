/*
 * Sets the presenter of AddNoteMessageActivity by handing the provider to
 * MyBaseActivity_MembersInjector, which performs the assignment.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.AddNoteMessagePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AddNoteMessageActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class AddNoteMessageActivity_MembersInjector implements MembersInjector<AddNoteMessageActivity> {
  /**
   * Provider the presenter is read from on each injectMembers call.
   */
  private final Provider<AddNoteMessagePresenter> mPresenterProvider;

  public AddNoteMessageActivity_MembersInjector(Provider<AddNoteMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used in place of the constructor; both keep only the provider.
   */
  public static MembersInjector<AddNoteMessageActivity> create(Provider<AddNoteMessagePresenter> mPresenterProvider) {
    return new AddNoteMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNoteMessageActivity instance) {
    // A null target throws a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The mPresenter field is handled by the base activity's injector, so this class adds no
    // assignment of its own.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
