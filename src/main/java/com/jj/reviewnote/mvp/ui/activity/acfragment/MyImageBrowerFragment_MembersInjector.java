/*
 * Injects a MyImageBrowerFragment with the presenter provider, delegating to the base fragment's
 * injector, which sets the mPresenter field declared on MyBaseFragment. The constructor and create
 * only store the provider for later injectMembers calls.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyImageBrowerFragment_MembersInjector implements MembersInjector<MyImageBrowerFragment> {
  private final Provider<MyImageBrowerFragmentPresenter> mPresenterProvider;

  public MyImageBrowerFragment_MembersInjector(
      Provider<MyImageBrowerFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyImageBrowerFragment> create(
      Provider<MyImageBrowerFragmentPresenter> mPresenterProvider) {
    return new MyImageBrowerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyImageBrowerFragment instance) {
    // A null instance throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
