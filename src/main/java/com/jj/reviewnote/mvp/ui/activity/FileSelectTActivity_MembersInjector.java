/*
 * Sets the presenter of FileSelectTActivity by handing the provider to
 * MyBaseActivity_MembersInjector, which does the assignment.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for FileSelectTActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class FileSelectTActivity_MembersInjector implements MembersInjector<FileSelectTActivity> {
  /**
   * Provider the presenter is read from on each injectMembers call.
   */
  private final Provider<FileSelectTPresenter> mPresenterProvider;

  public FileSelectTActivity_MembersInjector(Provider<FileSelectTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider in a new injector.
   */
  public static MembersInjector<FileSelectTActivity> create(Provider<FileSelectTPresenter> mPresenterProvider) {
    return new FileSelectTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FileSelectTActivity instance) {
    // A null target throws a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The mPresenter field is handled by the base activity's injector, so this class assigns
    // nothing itself.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
