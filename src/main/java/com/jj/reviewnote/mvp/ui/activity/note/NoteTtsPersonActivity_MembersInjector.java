/*
 * Dagger members injector for NoteTtsPersonActivity: it stores a presenter provider and fills the
 * presenter through MyBaseActivity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteTtsPersonPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteTtsPersonActivity_MembersInjector implements MembersInjector<NoteTtsPersonActivity> {
  /**
   * The only dependency; the activity has no injected fields beyond the base class's presenter.
   */
  private final Provider<NoteTtsPersonPresenter> mPresenterProvider;

  public NoteTtsPersonActivity_MembersInjector(Provider<NoteTtsPersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteTtsPersonActivity> create(Provider<NoteTtsPersonPresenter> mPresenterProvider) {
    return new NoteTtsPersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteTtsPersonActivity instance) {
    // Throws for null, so the delegation below always receives an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
