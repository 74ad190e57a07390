/*
 * Dagger members injector for AttachVideoFragment: it keeps a Provider of AttachVideoPresenter
 * and, on each injectMembers call, sets the fragment's presenter through the MyBaseFragment
 * injector, where that field is declared.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.AttachVideoPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachVideoFragment_MembersInjector
    implements MembersInjector<AttachVideoFragment> {
  private final Provider<AttachVideoPresenter> mPresenterProvider;

  public AttachVideoFragment_MembersInjector(Provider<AttachVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachVideoFragment> create(
      Provider<AttachVideoPresenter> mPresenterProvider) {
    return new AttachVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachVideoFragment instance) {
    // A null target is rejected with an explicit exception instead of failing inside the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
