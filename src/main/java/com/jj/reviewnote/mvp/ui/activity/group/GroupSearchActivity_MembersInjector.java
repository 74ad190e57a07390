/*
 * Injects the presenter into a search activity by delegating to the base activity's injector,
 * which assigns mPresenter from the supplied provider. The provider is stored at construction and
 * read on each injectMembers call.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import com.jj.reviewnote.mvp.presenter.group.GroupSearchPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSearchActivity_MembersInjector implements MembersInjector<GroupSearchActivity> {
  private final Provider<GroupSearchPresenter> mPresenterProvider;

  public GroupSearchActivity_MembersInjector(Provider<GroupSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupSearchActivity> create(
      Provider<GroupSearchPresenter> mPresenterProvider) {
    return new GroupSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupSearchActivity instance) {
    // Fails at once on a null activity, before the base injector can dereference it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
