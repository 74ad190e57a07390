package com.jj.reviewnote.mvp.ui.activity.type;

import com.jj.reviewnote.mvp.presenter.type.TagSortPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter through the slider base activity's injector; the presenter's type is fixed by
 * the provider.
 */
public final class TagSortActivity_MembersInjector implements MembersInjector<TagSortActivity> {
  private final Provider<TagSortPresenter> mPresenterProvider;

  public TagSortActivity_MembersInjector(Provider<TagSortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagSortActivity> create(
      Provider<TagSortPresenter> mPresenterProvider) {
    return new TagSortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagSortActivity instance) {
    // Null targets are rejected with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
