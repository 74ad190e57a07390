/*
 * Shows the review settings screen. setupActivityComponent builds a Dagger component from the app
 * component and a module wrapping this activity, which supplies mPresenter. initView returns the
 * layout id, and initData wires item clicks. Three of the five bound SettingItemViews open another
 * activity directly when tapped; sv_type_count and sv_note_progress are bound but get no listener
 * here. The injected presenter is never called in this class.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerSetReviewComponent;
import com.jj.reviewnote.di.module.SetReviewModule;
import com.jj.reviewnote.mvp.contract.SetReviewContract;
import com.jj.reviewnote.mvp.presenter.setting.SetReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeItemViewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteItemActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeItemViewActivity;
import com.melrovan.review.R;

public class SetReviewActivity extends MySliderMvpBaseActivity<SetReviewPresenter> implements
    SetReviewContract.View {

  @BindView(R.id.sv_complete_auto)
  SettingItemView sv_complete_auto;
  @BindView(R.id.sv_remind_next)
  SettingItemView sv_remind_next;
  @BindView(R.id.sv_type_count)
  SettingItemView sv_type_count;
  @BindView(R.id.sv_note_progress)
  SettingItemView sv_note_progress;
  @BindView(R.id.sv_swipe_review)
  SettingItemView sv_swipe_review;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injection must run before anything uses mPresenter, and inject(this) is the call that
    // assigns it.
    DaggerSetReviewComponent
        .builder()
        .appComponent(appComponent)
        .setReviewModule(new SetReviewModule(this))
        .build()
        .inject(this);
  }
  @Override
  public int initView() {
    CustomUtils.handScreenOrigin(this);
    return R.layout.aarm_activity_setting_review;
  }

  @Override
  public void initData() {
    //初始化一些view
    sv_complete_auto.setOnItemClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(SetReviewActivity.this, HomeItemViewActivity.class);
        startActivity(intent);
      }
    });
    sv_swipe_review.setOnItemClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(SetReviewActivity.this, TypeItemViewActivity.class);
        startActivity(intent);
      }
    });
    sv_remind_next.setOnItemClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(SetReviewActivity.this, NoteItemActivity.class);
        startActivity(intent);
      }
    });
  }

  @Override
  public void onHomeClick(View view) {
    finish();
  }

  /**
   * This screen has no loading indicator, so both loading callbacks do nothing.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws NullPointerException here, before any snackbar is shown.
    Preconditions.checkNotNull(message);
    UiUtils.SnackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * Both subtitle callbacks are declared by a supertype but have no action on this screen.
   */
  @Override
  public void subTitleOne(View view) {

  }

  @Override
  public void subTitleTwo(View view) {

  }
}
