/*
 * Dagger MembersInjector for NoteTDetailFragment that fills its inherited presenter field from the
 * supplied Provider, by calling MyBaseFragment_MembersInjector.injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteTDetailFragment_MembersInjector implements MembersInjector<NoteTDetailFragment> {
  private final Provider<NoteFraDetailPresenter> mPresenterProvider;

  public NoteTDetailFragment_MembersInjector(Provider<NoteFraDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteTDetailFragment> create(
      Provider<NoteFraDetailPresenter> mPresenterProvider) {
    return new NoteTDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteTDetailFragment instance) {
    // A null target fails at once with an explicit NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
