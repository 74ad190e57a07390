/*
 * Members injector for NoteTestFailedActivity: it stores a provider for the presenter and, on
 * injectMembers, passes it to the slider base activity's injector, which sets the presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.NoteTestFailedPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for NoteTestFailedActivity, written out by hand because the annotation
 * processor does not run on this project.
 */
public final class NoteTestFailedActivity_MembersInjector implements MembersInjector<NoteTestFailedActivity> {
  /**
   * Final and set once in the constructor; create is a static shortcut for the same construction.
   */
  private final Provider<NoteTestFailedPresenter> mPresenterProvider;

  public NoteTestFailedActivity_MembersInjector(Provider<NoteTestFailedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteTestFailedActivity> create(Provider<NoteTestFailedPresenter> mPresenterProvider) {
    return new NoteTestFailedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteTestFailedActivity instance) {
    // A null instance throws NullPointerException with a fixed message instead of reaching the
    // base helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected; rv_test_failed is found later in initData.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
