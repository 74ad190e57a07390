package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for AnalyseTActivity, written out by hand because the annotation
 * processor does not run on this project.
 */
public final class AnalyseTActivity_MembersInjector implements MembersInjector<AnalyseTActivity> {
  private final Provider<AnalyseTPresenter> mPresenterProvider;

  public AnalyseTActivity_MembersInjector(Provider<AnalyseTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnalyseTActivity> create(Provider<AnalyseTPresenter> mPresenterProvider) {
    return new AnalyseTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnalyseTActivity instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in MySliderMvpBaseActivity, so that class's injector assigns
    // it from the provider.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
