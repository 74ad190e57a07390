/*
 * Puts the presenter into a NoteSetBgColorActivity by passing its provider to the base activity's
 * injection helper; create is a factory for the same constructor.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteSetBgColorPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteSetBgColorActivity_MembersInjector implements MembersInjector<NoteSetBgColorActivity>
{
  /**
   * Kept for the injector's lifetime and passed on unchanged at each injection.
   */
  private final Provider<NoteSetBgColorPresenter> mPresenterProvider;

  public NoteSetBgColorActivity_MembersInjector(Provider<NoteSetBgColorPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteSetBgColorActivity> create(Provider<NoteSetBgColorPresenter> mPresenterProvider)
  {
    return new NoteSetBgColorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteSetBgColorActivity instance)
  {
    // A null target is rejected at once with a clear message, before the base helper is reached.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, and the base helper supplies the presenter into the
    // activity's mPresenter.
    MyMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
