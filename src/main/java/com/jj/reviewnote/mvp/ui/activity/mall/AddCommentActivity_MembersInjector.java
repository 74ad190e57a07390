/*
 * Injects the AddCommentPresenter into an AddCommentActivity by passing the provider to the base
 * activity's injector, which sets the mPresenter field. The Dagger component calls injectMembers
 * through inject(this) in setupActivityComponent.
 */
package com.jj.reviewnote.mvp.ui.activity.mall;

import com.jj.reviewnote.mvp.presenter.mall.AddCommentPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCommentActivity_MembersInjector implements MembersInjector<AddCommentActivity> {
  /**
   * Supplies the presenter instance each time injection runs.
   */
  private final Provider<AddCommentPresenter> mPresenterProvider;

  public AddCommentActivity_MembersInjector(Provider<AddCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCommentActivity> create(
      Provider<AddCommentPresenter> mPresenterProvider) {
    return new AddCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCommentActivity instance) {
    // Rejects a null activity before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in MySliderMvpBaseActivity, so the base injector sets it.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
