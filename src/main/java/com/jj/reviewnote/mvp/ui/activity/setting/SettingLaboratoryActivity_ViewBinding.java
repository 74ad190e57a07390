/*
 * Binds the seven SettingItemView fields of SettingLaboratoryActivity to the layout views with
 * matching ids, and clears them again. A constructor looks up each id under a root view and stores
 * the cast view on the activity. unbind drops the activity reference and nulls every field, so
 * each binding can be unbound only once.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class SettingLaboratoryActivity_ViewBinding implements Unbinder {
  private SettingLaboratoryActivity target;

  @UiThread
  public SettingLaboratoryActivity_ViewBinding(SettingLaboratoryActivity target) {
    // With no root given, lookup starts at the window's decor view, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingLaboratoryActivity_ViewBinding(SettingLaboratoryActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a SettingItemView, fails here,
    // and the quoted text names the field in that error.
    target.sv_auto_add_forever = Utils.findRequiredViewAsType(source, R.id.sv_auto_add_forever, "field 'sv_auto_add_forever'", SettingItemView.class);
    target.sv_auto_add_home_remind = Utils.findRequiredViewAsType(source, R.id.sv_auto_add_home_remind, "field 'sv_auto_add_home_remind'", SettingItemView.class);
    target.sv_local_player = Utils.findRequiredViewAsType(source, R.id.sv_local_player, "field 'sv_local_player'", SettingItemView.class);
    target.sv_set_ruler = Utils.findRequiredViewAsType(source, R.id.sv_set_ruler, "field 'sv_set_ruler'", SettingItemView.class);
    target.sv_add_time = Utils.findRequiredViewAsType(source, R.id.sv_add_time, "field 'sv_add_time'", SettingItemView.class);
    target.sv_set_plan = Utils.findRequiredViewAsType(source, R.id.sv_set_plan, "field 'sv_set_plan'", SettingItemView.class);
    target.sv_add_method = Utils.findRequiredViewAsType(source, R.id.sv_add_method, "field 'sv_add_method'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLaboratoryActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of quietly clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_auto_add_forever = null;
    target.sv_auto_add_home_remind = null;
    target.sv_local_player = null;
    target.sv_set_ruler = null;
    target.sv_add_time = null;
    target.sv_set_plan = null;
    target.sv_add_method = null;
  }
}
