/*
 * Injects the MallCommentListPresenter into a MallCommentListActivity by passing the provider to
 * the base activity's injector, which sets mPresenter. Injection is triggered by the Dagger
 * component's inject(this) call in setupActivityComponent.
 */
package com.jj.reviewnote.mvp.ui.activity.mall;

import com.jj.reviewnote.mvp.presenter.mall.MallCommentListPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCommentListActivity_MembersInjector implements MembersInjector<MallCommentListActivity> {
  /**
   * Supplies the presenter instance each time injection runs.
   */
  private final Provider<MallCommentListPresenter> mPresenterProvider;

  public MallCommentListActivity_MembersInjector(
      Provider<MallCommentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallCommentListActivity> create(
      Provider<MallCommentListPresenter> mPresenterProvider) {
    return new MallCommentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallCommentListActivity instance) {
    // Throws NullPointerException for a null activity before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in MySliderMvpBaseActivity, so the assignment goes through that
    // class's injector.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
