/*
 * Sets the presenter of FileUploadManagerActivity by passing the provider to
 * MyBaseActivity_MembersInjector, which performs the assignment.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.FileUploadManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for FileUploadManagerActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class FileUploadManagerActivity_MembersInjector implements MembersInjector<FileUploadManagerActivity> {
  /**
   * Provider the presenter is read from on each injectMembers call.
   */
  private final Provider<FileUploadManagerPresenter> mPresenterProvider;

  public FileUploadManagerActivity_MembersInjector(Provider<FileUploadManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the given provider in a new injector.
   */
  public static MembersInjector<FileUploadManagerActivity> create(Provider<FileUploadManagerPresenter> mPresenterProvider) {
    return new FileUploadManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FileUploadManagerActivity instance) {
    // A null target throws a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The mPresenter field is handled by the base activity's injector, so this class adds no
    // assignment of its own.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
