/*
 * Injects the presenter into an AttachTextFragment. It passes the fragment and the presenter
 * provider, stored at construction, to MyBaseFragment's injector, which sets the inherited
 * mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.AttachTextPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachTextFragment_MembersInjector implements MembersInjector<AttachTextFragment> {
  private final Provider<AttachTextPresenter> mPresenterProvider;

  public AttachTextFragment_MembersInjector(Provider<AttachTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachTextFragment> create(
      Provider<AttachTextPresenter> mPresenterProvider) {
    return new AttachTextFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachTextFragment instance) {
    // A null fragment is rejected with a NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
