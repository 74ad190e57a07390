/*
 * Injects the presenter into an AttachLinkFragment. It passes the fragment and the presenter
 * provider to MyBaseFragment's injector, which sets the inherited mPresenter field. The provider
 * is stored once, at construction.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.AttachLinkPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachLinkFragment_MembersInjector implements MembersInjector<AttachLinkFragment> {
  private final Provider<AttachLinkPresenter> mPresenterProvider;

  public AttachLinkFragment_MembersInjector(Provider<AttachLinkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachLinkFragment> create(
      Provider<AttachLinkPresenter> mPresenterProvider) {
    return new AttachLinkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachLinkFragment instance) {
    // A null fragment is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
