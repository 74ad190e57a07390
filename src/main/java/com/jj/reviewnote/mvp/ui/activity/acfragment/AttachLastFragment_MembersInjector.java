/*
 * Injects the presenter into an AttachLastFragment. It passes the fragment and the stored
 * presenter provider to the base fragment's injector, which fills the inherited mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.AttachLastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachLastFragment_MembersInjector implements MembersInjector<AttachLastFragment> {
  private final Provider<AttachLastPresenter> mPresenterProvider;

  public AttachLastFragment_MembersInjector(Provider<AttachLastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachLastFragment> create(
      Provider<AttachLastPresenter> mPresenterProvider) {
    return new AttachLastFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachLastFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
