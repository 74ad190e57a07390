package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * TypeTDetailActivity's presenter is set through MySliderMvpBaseActivity's injector, where the
 * field is declared.
 */
public final class TypeTDetailActivity_MembersInjector implements MembersInjector<TypeTDetailActivity> {
  private final Provider<TypeTDetailPresenter> mPresenterProvider;

  public TypeTDetailActivity_MembersInjector(Provider<TypeTDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TypeTDetailActivity> create(Provider<TypeTDetailPresenter> mPresenterProvider) {
    return new TypeTDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeTDetailActivity instance) {
    // Null input throws at once, before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
