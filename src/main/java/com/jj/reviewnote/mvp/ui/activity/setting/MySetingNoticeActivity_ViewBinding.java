/*
 * Looks up MySetingNoticeActivity's content block and its eight SettingItemView rows in a view
 * tree, stores each in the matching activity field, and nulls every one of them on unbind. Binding
 * happens in the constructor, so the fields are ready as soon as a binding object exists.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class MySetingNoticeActivity_ViewBinding implements Unbinder {
  private MySetingNoticeActivity target;

  @UiThread
  public MySetingNoticeActivity_ViewBinding(MySetingNoticeActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetingNoticeActivity_ViewBinding(MySetingNoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message. Because the lookups run in order, the first failing row stops the
    // rest.
    target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
    target.sv_open_notice = Utils.findRequiredViewAsType(source, R.id.sv_open_notice, "field 'sv_open_notice'", SettingItemView.class);
    target.sv_notice_up = Utils.findRequiredViewAsType(source, R.id.sv_notice_up, "field 'sv_notice_up'", SettingItemView.class);
    target.sv_notice_rest_time = Utils.findRequiredViewAsType(source, R.id.sv_notice_rest_time, "field 'sv_notice_rest_time'", SettingItemView.class);
    target.sv_notice_calendar = Utils.findRequiredViewAsType(source, R.id.sv_notice_calendar, "field 'sv_notice_calendar'", SettingItemView.class);
    target.sv_notice_phone = Utils.findRequiredViewAsType(source, R.id.sv_notice_phone, "field 'sv_notice_phone'", SettingItemView.class);
    target.sv_notice_no = Utils.findRequiredViewAsType(source, R.id.sv_notice_no, "field 'sv_notice_no'", SettingItemView.class);
    target.sv_notice_complete_delete = Utils.findRequiredViewAsType(source, R.id.sv_notice_complete_delete, "field 'sv_notice_complete_delete'", SettingItemView.class);
    // Every row in the layout must exist, including the account row that the activity hides at
    // start.
    target.sv_notice_account = Utils.findRequiredViewAsType(source, R.id.sv_notice_account, "field 'sv_notice_account'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetingNoticeActivity target = this.target;
    // unbind works once: it nulls target first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity keeps no view references
    // after unbinding.
    target.lin_content = null;
    target.sv_open_notice = null;
    target.sv_notice_up = null;
    target.sv_notice_rest_time = null;
    target.sv_notice_calendar = null;
    target.sv_notice_phone = null;
    target.sv_notice_no = null;
    target.sv_notice_complete_delete = null;
    target.sv_notice_account = null;
  }
}
