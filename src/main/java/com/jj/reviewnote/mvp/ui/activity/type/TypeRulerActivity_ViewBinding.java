/*
 * Finds the rule screen's six setting rows and its bottom message text by id inside a root view.
 * Each view is cast to its declared type and stored in the activity's field. unbind clears all
 * seven fields and drops the activity reference.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class TypeRulerActivity_ViewBinding implements Unbinder {
  private TypeRulerActivity target;

  @UiThread
  public TypeRulerActivity_ViewBinding(TypeRulerActivity target) {
    // The no-root form searches the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeRulerActivity_ViewBinding(TypeRulerActivity target, View source) {
    this.target = target;

    target.sv_select_type = Utils.findRequiredViewAsType(source, R.id.sv_select_type, "field 'sv_select_type'", SettingItemView.class);
    // The field sv_frequency is filled from the view with id sv_count, so the two names differ
    // both here and in the activity.
    target.sv_frequency = Utils.findRequiredViewAsType(source, R.id.sv_count, "field 'sv_frequency'", SettingItemView.class);
    target.sv_count2 = Utils.findRequiredViewAsType(source, R.id.sv_count2, "field 'sv_count2'", SettingItemView.class);
    target.sv_continue = Utils.findRequiredViewAsType(source, R.id.sv_continue, "field 'sv_continue'", SettingItemView.class);
    target.sv_ruler_use = Utils.findRequiredViewAsType(source, R.id.sv_ruler_use, "field 'sv_ruler_use'", SettingItemView.class);
    target.sv_ruler_model = Utils.findRequiredViewAsType(source, R.id.sv_ruler_model, "field 'sv_ruler_model'", SettingItemView.class);
    target.tv_com_message = Utils.findRequiredViewAsType(source, R.id.tv_com_message, "field 'tv_com_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeRulerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding keeps no reference to the
    // activity.
    this.target = null;

    target.sv_select_type = null;
    target.sv_frequency = null;
    target.sv_count2 = null;
    target.sv_continue = null;
    target.sv_ruler_use = null;
    target.sv_ruler_model = null;
    target.tv_com_message = null;
  }
}
