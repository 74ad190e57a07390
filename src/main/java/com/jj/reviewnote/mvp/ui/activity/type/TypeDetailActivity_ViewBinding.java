/*
 * Binds the three setting rows of TypeDetailActivity to their layout views and clears them again.
 * The one-argument constructor searches the window's decor view. unbind nulls the fields and may
 * run only once.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class TypeDetailActivity_ViewBinding implements Unbinder {
  private TypeDetailActivity target;

  @UiThread
  public TypeDetailActivity_ViewBinding(TypeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeDetailActivity_ViewBinding(TypeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a SettingItemView; the quoted
    // text names the field in that error.
    target.sv_set_type = Utils.findRequiredViewAsType(source, R.id.sv_set_type, "field 'sv_set_type'", SettingItemView.class);
    target.sv_public = Utils.findRequiredViewAsType(source, R.id.sv_public, "field 'sv_public'", SettingItemView.class);
    target.sv_fast_home = Utils.findRequiredViewAsType(source, R.id.sv_fast_home, "field 'sv_fast_home'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_set_type = null;
    target.sv_public = null;
    target.sv_fast_home = null;
  }
}
