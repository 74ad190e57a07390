/*
 * Fills the activity's presenter from a Dagger provider when the activity is injected. The
 * constructor and create only store the provider. injectMembers rejects a null activity and passes
 * the provider to the slider base activity's injector, which sets the presenter.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import com.jj.reviewnote.mvp.presenter.home.TestNoteHisPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestNoteHisActivity_MembersInjector
    implements MembersInjector<TestNoteHisActivity> {
  /**
   * Stored as a provider, so the presenter is obtained only when injectMembers runs.
   */
  private final Provider<TestNoteHisPresenter> mPresenterProvider;

  public TestNoteHisActivity_MembersInjector(Provider<TestNoteHisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestNoteHisActivity> create(
      Provider<TestNoteHisPresenter> mPresenterProvider) {
    return new TestNoteHisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestNoteHisActivity instance) {
    // A null activity fails here with a clear message, before reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
