/*
 * Connects SettingActivity's fields and click handlers to views in its layout, and detaches them
 * again. The constructor looks up each required view by id and stores it in the activity's field.
 * For each clickable row it keeps the view and sets a DebouncingOnClickListener that calls the
 * matching activity method. unbind clears all fields and listeners and may run only once; a second
 * call throws.
 */
package com.melrovan.review.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;
import com.zcw.togglebutton.ToggleButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, which marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * These fields keep the clickable rows so unbind can remove their listeners.
   */
  private View view2131755349;

  private View view2131755247;

  private View view2131755368;

  private View view2131755369;

  private View view2131755357;

  private View view2131755359;

  private View view2131755327;

  private View view2131755350;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup raises an error that names the field in this string if the view is missing
    // or has the wrong type.
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
    target.tg_wifiUploadImage = Utils.findRequiredViewAsType(source, R.id.tg_uploadImageAuto, "field 'tg_wifiUploadImage'", ToggleButton.class);
    target.tg_openReminder = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'tg_openReminder'", ToggleButton.class);
    target.tg_calendar = Utils.findRequiredViewAsType(source, R.id.tg_calendar, "field 'tg_calendar'", ToggleButton.class);
    target.tg_sound = Utils.findRequiredViewAsType(source, R.id.tg_sound, "field 'tg_sound'", ToggleButton.class);
    target.tg_vibrate = Utils.findRequiredViewAsType(source, R.id.tg_vibrate, "field 'tg_vibrate'", ToggleButton.class);
    target.tg_devices = Utils.findRequiredViewAsType(source, R.id.tg_devices, "field 'tg_devices'", ToggleButton.class);
    target.tg_next_remind = Utils.findRequiredViewAsType(source, R.id.tg_next_remind, "field 'tg_next_remind'", ToggleButton.class);
    target.tb_delete_iamge = Utils.findRequiredViewAsType(source, R.id.tb_delete_iamge, "field 'tb_delete_iamge'", ToggleButton.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    // Bound as a plain View with no type check, since only its visibility is changed.
    target.view_feed = Utils.findRequiredView(source, R.id.view_feed, "field 'view_feed'");
    // view is reused as a temporary for each clickable row; the row is then kept in its own field.
    view = Utils.findRequiredView(source, R.id.tv_downland_data, "method 'downlandData'");
    view2131755349 = view;
    // The debouncing listener drops clicks that arrive immediately after another click, so a
    // double tap does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downlandData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_check_update, "method 'feedBack'");
    view2131755247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_vate, "method 'voteApp'");
    view2131755368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voteApp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_about_us, "method 'aboutUs'");
    view2131755369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_set_time, "method 'setRemindTime'");
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRemindTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_set_sound, "method 'setSound'");
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSound(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_helper, "method 'showHelper'");
    view2131755327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelper(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_text_sieze, "method 'setContentTextSize'");
    view2131755350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setContentTextSize(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that even a partial unbind leaves the object marked
    // as unbound.
    this.target = null;

    target.tv_set_time = null;
    target.tg_wifiUploadImage = null;
    target.tg_openReminder = null;
    target.tg_calendar = null;
    target.tg_sound = null;
    target.tg_vibrate = null;
    target.tg_devices = null;
    target.tg_next_remind = null;
    target.tb_delete_iamge = null;
    target.tv_logout = null;
    target.view_feed = null;

    // Each listener is removed before its field is cleared, so that the view no longer holds a
    // listener that references the activity.
    view2131755349.setOnClickListener(null);
    view2131755349 = null;
    view2131755247.setOnClickListener(null);
    view2131755247 = null;
    view2131755368.setOnClickListener(null);
    view2131755368 = null;
    view2131755369.setOnClickListener(null);
    view2131755369 = null;
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;
    view2131755350.setOnClickListener(null);
    view2131755350 = null;
  }
}
