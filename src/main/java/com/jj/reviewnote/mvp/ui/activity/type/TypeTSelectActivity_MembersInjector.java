/*
 * Puts a TypeTSelectPresenter into a TypeTSelectActivity. The provider is held from construction,
 * and each injectMembers call hands it to the base activity's injector, which sets the inherited
 * mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TypeTSelectPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TypeTSelectActivity_MembersInjector implements MembersInjector<TypeTSelectActivity> {
  private final Provider<TypeTSelectPresenter> mPresenterProvider;

  public TypeTSelectActivity_MembersInjector(Provider<TypeTSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<TypeTSelectActivity> create(
      Provider<TypeTSelectPresenter> mPresenterProvider) {
    return new TypeTSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TypeTSelectActivity instance) {
    // Fails fast with a NullPointerException on a null activity, before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter lives on MySliderMvpBaseActivity, so that class's injector assigns it.
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
