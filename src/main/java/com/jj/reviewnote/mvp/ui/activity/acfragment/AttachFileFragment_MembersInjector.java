/*
 * Injects AttachFileFragment's members for Dagger. The constructor or the static create factory
 * stores a presenter provider. injectMembers throws NullPointerException for a null fragment, then
 * passes the fragment and that provider to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.AttachFilePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachFileFragment_MembersInjector implements MembersInjector<AttachFileFragment> {
  private final Provider<AttachFilePresenter> mPresenterProvider;

  public AttachFileFragment_MembersInjector(Provider<AttachFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachFileFragment> create(
      Provider<AttachFilePresenter> mPresenterProvider) {
    return new AttachFileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachFileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed as is, so the base injector decides when get() is called.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
