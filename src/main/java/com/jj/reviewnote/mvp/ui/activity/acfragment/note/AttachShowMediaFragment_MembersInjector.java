/*
 * Fills the presenter field of an AttachShowMediaFragment. It holds a provider of
 * AttachShowMediaPresenter and, on each injectMembers call, assigns through
 * MyBaseFragment_MembersInjector.injectMPresenter, because the field is declared on
 * MyBaseFragment.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowMediaPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AttachShowMediaFragment: it sets the presenter through the base
 * fragment's injector.
 */
public final class AttachShowMediaFragment_MembersInjector implements MembersInjector<AttachShowMediaFragment> {
  private final Provider<AttachShowMediaPresenter> mPresenterProvider;

  public AttachShowMediaFragment_MembersInjector(Provider<AttachShowMediaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as a plain
   * MembersInjector.
   */
  public static MembersInjector<AttachShowMediaFragment> create(Provider<AttachShowMediaPresenter> mPresenterProvider) {
    return new AttachShowMediaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachShowMediaFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider on every call.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
