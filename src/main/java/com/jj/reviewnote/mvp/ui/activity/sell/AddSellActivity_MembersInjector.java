/*
 * Dagger member injector for AddSellActivity. It holds a presenter provider, and injectMembers
 * delegates to the slider base activity's injector, which sets the presenter field from that
 * provider. The component's inject call in setupActivityComponent uses it.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.AddSellPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AddSellActivity_MembersInjector
    implements MembersInjector<AddSellActivity> {
  private final Provider<AddSellPresenter> mPresenterProvider;

  public AddSellActivity_MembersInjector(Provider<AddSellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSellActivity> create(
      Provider<AddSellPresenter> mPresenterProvider) {
    return new AddSellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddSellActivity instance) {
    // Rejects a null instance before delegating, so the error names the cause directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
