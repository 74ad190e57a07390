/*
 * Injects TranslateActivity's inherited presenter field by passing the stored Provider to
 * MyBaseActivity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.TranslatePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslateActivity_MembersInjector implements MembersInjector<TranslateActivity> {
  private final Provider<TranslatePresenter> mPresenterProvider;

  public TranslateActivity_MembersInjector(Provider<TranslatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns a new injector around the given provider.
   */
  public static MembersInjector<TranslateActivity> create(
      Provider<TranslatePresenter> mPresenterProvider) {
    return new TranslateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TranslateActivity instance) {
    // Throws a NullPointerException for a null activity before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
