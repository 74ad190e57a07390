/*
 * Binds the five SettingItemView fields of the review settings activity by id and type, and nulls
 * them on unbind. It attaches no listeners; the activity does that itself in initData.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class SetReviewActivity_ViewBinding implements Unbinder {
  private SetReviewActivity target;

  @UiThread
  public SetReviewActivity_ViewBinding(SetReviewActivity target) {
    // Roots the lookup at the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetReviewActivity_ViewBinding(SetReviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the found view is not a
    // SettingItemView, so the layout and the field types must stay in step.
    target.sv_complete_auto = Utils.findRequiredViewAsType(source, R.id.sv_complete_auto, "field 'sv_complete_auto'", SettingItemView.class);
    target.sv_remind_next = Utils.findRequiredViewAsType(source, R.id.sv_remind_next, "field 'sv_remind_next'", SettingItemView.class);
    target.sv_type_count = Utils.findRequiredViewAsType(source, R.id.sv_type_count, "field 'sv_type_count'", SettingItemView.class);
    target.sv_note_progress = Utils.findRequiredViewAsType(source, R.id.sv_note_progress, "field 'sv_note_progress'", SettingItemView.class);
    target.sv_swipe_review = Utils.findRequiredViewAsType(source, R.id.sv_swipe_review, "field 'sv_swipe_review'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than clear the fields twice.
    this.target = null;

    target.sv_complete_auto = null;
    target.sv_remind_next = null;
    target.sv_type_count = null;
    target.sv_note_progress = null;
    target.sv_swipe_review = null;
  }
}
