/*
 * Connects SettingActivity's fields and click handlers to the views of its layout. The constructor
 * looks up each required view in the source view, which defaults to the activity window's decor
 * view. It assigns each view to the matching field and wraps each tappable row in a debouncing
 * listener that forwards to the activity's handler method. It keeps its own reference to every
 * clickable view so that unbind can detach the listeners later. unbind nulls every field and
 * listener, and it may run only once per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;
import com.melrovan.review.customviews.AvatarImageView;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * This and the other view fields below are kept only so that unbind can remove their click
   * listeners; the activity never sees them.
   */
  private View viewReAccount;

  private View viewDownlandData;

  private View viewFeedBack;

  private View viewVoteApp;

  private View viewAboutUs;

  private View viewSetRemindTime;

  private View viewSetSound;

  private View viewHelper;

  private View viewTextSize;

  private View viewBuyStorage;

  private View viewUpdateAccount;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Lookups start from the decor view, so they cover the whole window. The activity's content
    // must therefore already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
    target.tg_wifiUploadImage = Utils.findRequiredViewAsType(source, R.id.tg_uploadImageAuto, "field 'tg_wifiUploadImage'", SwitchButton.class);
    target.tg_openReminder = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'tg_openReminder'", SwitchButton.class);
    target.tg_calendar = Utils.findRequiredViewAsType(source, R.id.tg_calendar, "field 'tg_calendar'", SwitchButton.class);
    target.tg_sound = Utils.findRequiredViewAsType(source, R.id.tg_sound, "field 'tg_sound'", SwitchButton.class);
    target.tg_vibrate = Utils.findRequiredViewAsType(source, R.id.tg_vibrate, "field 'tg_vibrate'", SwitchButton.class);
    target.tg_next_remind = Utils.findRequiredViewAsType(source, R.id.tg_next_remind, "field 'tg_next_remind'", SwitchButton.class);
    target.tb_delete_iamge = Utils.findRequiredViewAsType(source, R.id.tb_delete_iamge, "field 'tb_delete_iamge'", SwitchButton.class);
    target.sb_open_paste = Utils.findRequiredViewAsType(source, R.id.sb_open_patest, "field 'sb_open_paste'", SwitchButton.class);
    target.tg_next_uselocal = Utils.findRequiredViewAsType(source, R.id.tg_next_uselocal, "field 'tg_next_uselocal'", SwitchButton.class);
    target.sb_open_finish = Utils.findRequiredViewAsType(source, R.id.sb_open_finish, "field 'sb_open_finish'", SwitchButton.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    // view_feed is used as a plain View, so no type check is needed.
    target.view_feed = Utils.findRequiredView(source, R.id.view_feed, "field 'view_feed'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", AvatarImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_usertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'tv_usertype'", TextView.class);
    // re_account is both a field and a click target: the view is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.re_account, "field 're_account' and method 'showAccountMessage'");
    target.re_account = Utils.castView(view, R.id.re_account, "field 're_account'", RelativeLayout.class);
    viewReAccount = view;
    // ButterKnife's debouncing listener drops any click that arrives before the previous click's
    // posted reset has run, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAccountMessage(p0);
      }
    });
    // Rows bound only to a method get no field; just the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_downland_data, "method 'downlandData'");
    viewDownlandData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downlandData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_check_update, "method 'feedBack'");
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_vate, "method 'voteApp'");
    viewVoteApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voteApp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_about_us, "method 'aboutUs'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_set_time, "method 'setRemindTime'");
    viewSetRemindTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemindTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_set_sound, "method 'setSound'");
    viewSetSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSound(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_helper, "method 'showHelper'");
    viewHelper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelper(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_text_sieze, "method 'setContentTextSize'");
    viewTextSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setContentTextSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_buy_storage, "method 'buyStorage'");
    viewBuyStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyStorage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_update_account, "method 'updateAccount'");
    viewUpdateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAccount(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first also removes the binding's hold on the activity.
    this.target = null;

    // Nulls the fields so the activity no longer refers to the views after unbinding. tv_logout is
    // among them, but it never had a listener attached here.
    target.tv_set_time = null;
    target.tg_wifiUploadImage = null;
    target.tg_openReminder = null;
    target.tg_calendar = null;
    target.tg_sound = null;
    target.tg_vibrate = null;
    target.tg_next_remind = null;
    target.tb_delete_iamge = null;
    target.sb_open_paste = null;
    target.tg_next_uselocal = null;
    target.sb_open_finish = null;
    target.tv_logout = null;
    target.view_feed = null;
    target.iv_head = null;
    target.tv_username = null;
    target.tv_usertype = null;
    target.re_account = null;

    // Every view stored by the constructor must be released here. Otherwise its listener, which
    // captures the activity, stays attached to the view.
    viewReAccount.setOnClickListener(null);
    viewReAccount = null;
    viewDownlandData.setOnClickListener(null);
    viewDownlandData = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
    viewVoteApp.setOnClickListener(null);
    viewVoteApp = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewSetRemindTime.setOnClickListener(null);
    viewSetRemindTime = null;
    viewSetSound.setOnClickListener(null);
    viewSetSound = null;
    viewHelper.setOnClickListener(null);
    viewHelper = null;
    viewTextSize.setOnClickListener(null);
    viewTextSize = null;
    viewBuyStorage.setOnClickListener(null);
    viewBuyStorage = null;
    viewUpdateAccount.setOnClickListener(null);
    viewUpdateAccount = null;
  }
}
