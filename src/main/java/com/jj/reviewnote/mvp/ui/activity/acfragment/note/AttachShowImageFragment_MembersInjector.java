/*
 * Fills the presenter field of an AttachShowImageFragment. It holds a provider of
 * AttachShowImagePresenter and, on each injectMembers call, assigns through
 * MyBaseFragment_MembersInjector.injectMPresenter, because the field is declared on
 * MyBaseFragment.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowImagePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AttachShowImageFragment: it sets the presenter through the base
 * fragment's injector.
 */
public final class AttachShowImageFragment_MembersInjector implements MembersInjector<AttachShowImageFragment> {
  private final Provider<AttachShowImagePresenter> mPresenterProvider;

  public AttachShowImageFragment_MembersInjector(Provider<AttachShowImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as a plain
   * MembersInjector.
   */
  public static MembersInjector<AttachShowImageFragment> create(Provider<AttachShowImagePresenter> mPresenterProvider) {
    return new AttachShowImageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachShowImageFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
