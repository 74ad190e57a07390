/*
 * Sets the presenter on a ModelTActivity. The provider captured by the constructor or by create is
 * handed, on each injectMembers call, to MySliderMvpBaseActivity_MembersInjector.injectMPresenter
 * together with the activity.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.presenter.ModelTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for ModelTActivity: it sets the presenter through the base
 * activity's injector.
 */
public final class ModelTActivity_MembersInjector implements MembersInjector<ModelTActivity> {
  /**
   * Kept for the injector's lifetime, so the same provider serves every activity instance
   * injected.
   */
  private final Provider<ModelTPresenter> mPresenterProvider;

  public ModelTActivity_MembersInjector(Provider<ModelTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ModelTActivity> create(Provider<ModelTPresenter> mPresenterProvider) {
    return new ModelTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModelTActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is passed
    // anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
