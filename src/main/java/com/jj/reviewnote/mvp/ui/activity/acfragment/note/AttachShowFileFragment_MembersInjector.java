/*
 * Fills the presenter field of an AttachShowFileFragment. It holds a provider of
 * AttachShowFilePresenter and, on each injectMembers call, assigns through
 * MyBaseFragment_MembersInjector.injectMPresenter, because the field is declared on
 * MyBaseFragment.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowFilePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AttachShowFileFragment: it sets the presenter through the base
 * fragment's injector.
 */
public final class AttachShowFileFragment_MembersInjector implements MembersInjector<AttachShowFileFragment> {
  private final Provider<AttachShowFilePresenter> mPresenterProvider;

  public AttachShowFileFragment_MembersInjector(Provider<AttachShowFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as a plain
   * MembersInjector.
   */
  public static MembersInjector<AttachShowFileFragment> create(Provider<AttachShowFilePresenter> mPresenterProvider) {
    return new AttachShowFileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachShowFileFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider's get() on every call to injectMembers.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
