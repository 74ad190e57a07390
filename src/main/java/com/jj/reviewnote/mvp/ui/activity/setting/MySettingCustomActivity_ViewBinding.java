/*
 * Finds the fourteen SettingItemView rows of MySettingCustomActivity by id and stores them in its
 * fields. unbind clears them again. The constructor and unbind are meant to be called once each,
 * in that order, on the UI thread.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class MySettingCustomActivity_ViewBinding implements Unbinder {
  private MySettingCustomActivity target;

  /**
   * With no root view given, the search runs from the window's decor view, so the activity's
   * content view must already be set.
   */
  @UiThread
  public MySettingCustomActivity_ViewBinding(MySettingCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is looked up under the given source view. The text such as "field 'sv_past'" is
   * only used in the error ButterKnife raises when the id is missing or the view is not a
   * SettingItemView.
   */
  @UiThread
  public MySettingCustomActivity_ViewBinding(MySettingCustomActivity target, View source) {
    this.target = target;

    target.sv_past = Utils.findRequiredViewAsType(source, R.id.sv_past, "field 'sv_past'", SettingItemView.class);
    target.sv_local_player = Utils.findRequiredViewAsType(source, R.id.sv_local_player, "field 'sv_local_player'", SettingItemView.class);
    target.sv_note_detail_block = Utils.findRequiredViewAsType(source, R.id.sv_note_detail_block, "field 'sv_note_detail_block'", SettingItemView.class);
    target.sv_note_detail_image_block = Utils.findRequiredViewAsType(source, R.id.sv_note_detail_image_block, "field 'sv_note_detail_image_block'", SettingItemView.class);
    target.sv_cloud = Utils.findRequiredViewAsType(source, R.id.sv_cloud, "field 'sv_cloud'", SettingItemView.class);
    target.sv_save_note_continue = Utils.findRequiredViewAsType(source, R.id.sv_save_note_continue, "field 'sv_save_note_continue'", SettingItemView.class);
    target.sv_group = Utils.findRequiredViewAsType(source, R.id.sv_group, "field 'sv_group'", SettingItemView.class);
    target.sv_title_number = Utils.findRequiredViewAsType(source, R.id.sv_title_number, "field 'sv_title_number'", SettingItemView.class);
    target.sv_select_image = Utils.findRequiredViewAsType(source, R.id.sv_select_image, "field 'sv_select_image'", SettingItemView.class);
    target.sv_simple = Utils.findRequiredViewAsType(source, R.id.sv_simple, "field 'sv_simple'", SettingItemView.class);
    target.sv_screen = Utils.findRequiredViewAsType(source, R.id.sv_screen, "field 'sv_screen'", SettingItemView.class);
    target.sv_teat_web = Utils.findRequiredViewAsType(source, R.id.sv_teat_web, "field 'sv_teat_web'", SettingItemView.class);
    target.sv_complete_auto = Utils.findRequiredViewAsType(source, R.id.sv_complete_auto, "field 'sv_complete_auto'", SettingItemView.class);
    target.sv_note_text_block_groble = Utils.findRequiredViewAsType(source, R.id.sv_note_text_block_groble, "field 'sv_note_text_block_groble'", SettingItemView.class);
  }

  /**
   * Clearing target first makes a second unbind fail with IllegalStateException instead of quietly
   * running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySettingCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the rows cannot be
    // touched after unbinding.
    target.sv_past = null;
    target.sv_local_player = null;
    target.sv_note_detail_block = null;
    target.sv_note_detail_image_block = null;
    target.sv_cloud = null;
    target.sv_save_note_continue = null;
    target.sv_group = null;
    target.sv_title_number = null;
    target.sv_select_image = null;
    target.sv_simple = null;
    target.sv_screen = null;
    target.sv_teat_web = null;
    target.sv_complete_auto = null;
    target.sv_note_text_block_groble = null;
  }
}
