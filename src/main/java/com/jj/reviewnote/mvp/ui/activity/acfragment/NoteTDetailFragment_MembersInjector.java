/*
 * Dagger members injector for NoteTDetailFragment. It keeps a Provider of NoteFraDetailPresenter
 * and, on injectMembers, passes it to the base fragment injector, which sets mPresenter. A null
 * instance is rejected with NullPointerException before any injection happens.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteTDetailFragment_MembersInjector implements MembersInjector<NoteTDetailFragment> {
  private final Provider<NoteFraDetailPresenter> mPresenterProvider;

  public NoteTDetailFragment_MembersInjector(Provider<NoteFraDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteTDetailFragment> create(Provider<NoteFraDetailPresenter> mPresenterProvider) {  
      return new NoteTDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteTDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection goes through the base fragment injector because mPresenter belongs to
    // the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
