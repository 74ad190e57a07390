/*
 * Dagger members injector for the image manager screen: it keeps a presenter provider and, on
 * injection, passes the activity and provider to the base activity's injector, which sets the
 * presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.ImageManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileImageManagerActivity_MembersInjector
    implements MembersInjector<FileImageManagerActivity> {
  private final Provider<ImageManagerPresenter> mPresenterProvider;

  public FileImageManagerActivity_MembersInjector(
      Provider<ImageManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FileImageManagerActivity> create(
      Provider<ImageManagerPresenter> mPresenterProvider) {
    return new FileImageManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FileImageManagerActivity instance) {
    // A null activity fails with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);

  }
}
