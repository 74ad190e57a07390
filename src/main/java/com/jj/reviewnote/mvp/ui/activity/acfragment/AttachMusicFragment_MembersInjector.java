/*
 * Injects the presenter into an AttachMusicFragment. It passes the fragment and the stored
 * presenter provider to MyBaseFragment's injector, which fills the inherited mPresenter field on
 * each injectMembers call.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.AttachMusicPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachMusicFragment_MembersInjector implements MembersInjector<AttachMusicFragment> {
  private final Provider<AttachMusicPresenter> mPresenterProvider;

  public AttachMusicFragment_MembersInjector(Provider<AttachMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachMusicFragment> create(
      Provider<AttachMusicPresenter> mPresenterProvider) {
    return new AttachMusicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachMusicFragment instance) {
    // A null fragment is refused with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
