/*
 * Injects AttachImageFragment's members for Dagger. The constructor or the static create factory
 * stores a presenter provider. injectMembers throws NullPointerException for a null fragment, then
 * passes the fragment and that provider to MyBaseFragment_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.AttachImagePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachImageFragment_MembersInjector implements MembersInjector<AttachImageFragment> {
  private final Provider<AttachImagePresenter> mPresenterProvider;

  public AttachImageFragment_MembersInjector(Provider<AttachImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachImageFragment> create(
      Provider<AttachImagePresenter> mPresenterProvider) {
    return new AttachImageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachImageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a presenter, so the base injector decides when get()
    // is called.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
