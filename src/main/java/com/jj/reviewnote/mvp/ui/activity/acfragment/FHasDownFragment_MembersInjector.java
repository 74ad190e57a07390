/*
 * Dagger members injector for FHasDownFragment: a Provider of FHasDonePresenter is stored at
 * construction, and each injectMembers call sets the fragment's presenter through the
 * MyBaseFragment injector that owns the field.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHasDownFragment_MembersInjector
    implements MembersInjector<FHasDownFragment> {
  private final Provider<FHasDonePresenter> mPresenterProvider;

  public FHasDownFragment_MembersInjector(Provider<FHasDonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FHasDownFragment> create(
      Provider<FHasDonePresenter> mPresenterProvider) {
    return new FHasDownFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FHasDownFragment instance) {
    // A null fragment fails immediately with a descriptive exception instead of inside the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
