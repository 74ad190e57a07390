/*
 * Sets the presenter field that MyBaseFragment declares with @Inject, for any presenter type P. An
 * instance holds one provider and assigns from it in injectMembers. The static injectMPresenter
 * does the same assignment for callers that pass their own provider, as the subclass injectors
 * here do.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.utils;

import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector Dagger 2.11 generates for MyBaseFragment: it sets the injected presenter.
 */
public final class MyBaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<MyBaseFragment<P>> {
  /**
   * Asked again on every injection; the injector keeps no presenter itself.
   */
  private final Provider<P> mPresenterProvider;

  public MyBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<MyBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new MyBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether the same presenter comes back depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers it has no null check, so callers check the instance first.
   */
  public static <P extends BasePresenter> void injectMPresenter(
      MyBaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
