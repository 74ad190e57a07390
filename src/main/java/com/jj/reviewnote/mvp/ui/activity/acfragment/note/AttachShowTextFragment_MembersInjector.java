/*
 * Puts the presenter into AttachShowTextFragment: create wraps a presenter provider, and
 * injectMembers hands the fragment and that provider to
 * MyBaseFragment_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowTextPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachShowTextFragment_MembersInjector implements MembersInjector<AttachShowTextFragment> {
  private final Provider<AttachShowTextPresenter> mPresenterProvider;

  public AttachShowTextFragment_MembersInjector(
      Provider<AttachShowTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachShowTextFragment> create(
      Provider<AttachShowTextPresenter> mPresenterProvider) {
    return new AttachShowTextFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachShowTextFragment instance) {
    // A null target fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
