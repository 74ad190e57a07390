/*
 * Dagger member injector for the block-style screen. It keeps a provider of the screen's
 * presenter. When asked to inject an activity, it passes the activity and that provider to the
 * base activity's injector, which sets the presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.BlockStylePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockStyleActivity_MembersInjector
    implements MembersInjector<BlockStyleActivity> {
  private final Provider<BlockStylePresenter> mPresenterProvider;

  public BlockStyleActivity_MembersInjector(Provider<BlockStylePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlockStyleActivity> create(
      Provider<BlockStylePresenter> mPresenterProvider) {
    return new BlockStyleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlockStyleActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
