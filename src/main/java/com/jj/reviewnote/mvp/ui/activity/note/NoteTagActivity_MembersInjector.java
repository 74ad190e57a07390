/*
 * Puts the presenter into a NoteTagActivity by passing its provider to the injection helper of
 * MyBaseActivity, the class this activity extends.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteTagPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteTagActivity_MembersInjector implements MembersInjector<NoteTagActivity>
{
  /**
   * Held for the injector's lifetime and passed on unchanged at each injection.
   */
  private final Provider<NoteTagPresenter> mPresenterProvider;

  public NoteTagActivity_MembersInjector(Provider<NoteTagPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteTagActivity> create(Provider<NoteTagPresenter> mPresenterProvider)
  {
    return new NoteTagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteTagActivity instance)
  {
    // A null target fails here with a clear message, before the base helper runs.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected; the tag view comes from the view binding.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
