/*
 * Finds the type detail screen's four summary items, three layout containers and refresh layout by
 * id inside a root view. Each is cast to its field's type and stored in the activity. unbind nulls
 * them all and drops the activity reference.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.TypeScanItemView;
import com.melrovan.review.R;

public class TypeScanActivity_ViewBinding implements Unbinder {
  private TypeScanActivity target;

  @UiThread
  public TypeScanActivity_ViewBinding(TypeScanActivity target) {
    // The no-root form searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeScanActivity_ViewBinding(TypeScanActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes findRequiredViewAsType throw, with an error naming
    // the field given in the quoted text.
    target.tsi_a = Utils.findRequiredViewAsType(source, R.id.tsi_a, "field 'tsi_a'", TypeScanItemView.class);
    target.tsi_b = Utils.findRequiredViewAsType(source, R.id.tsi_b, "field 'tsi_b'", TypeScanItemView.class);
    target.tsi_c = Utils.findRequiredViewAsType(source, R.id.tsi_c, "field 'tsi_c'", TypeScanItemView.class);
    target.tsi_d = Utils.findRequiredViewAsType(source, R.id.tsi_d, "field 'tsi_d'", TypeScanItemView.class);
    target.lin_progress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'lin_progress'", LinearLayout.class);
    target.lin_others = Utils.findRequiredViewAsType(source, R.id.lin_others, "field 'lin_others'", LinearLayout.class);
    target.lin_type_tag = Utils.findRequiredViewAsType(source, R.id.lin_type_tag, "field 'lin_type_tag'", LinearLayout.class);
    target.sw_layout_scan = Utils.findRequiredViewAsType(source, R.id.sw_layout_scan, "field 'sw_layout_scan'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeScanActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding no longer refers to the
    // activity.
    this.target = null;

    target.tsi_a = null;
    target.tsi_b = null;
    target.tsi_c = null;
    target.tsi_d = null;
    target.lin_progress = null;
    target.lin_others = null;
    target.lin_type_tag = null;
    target.sw_layout_scan = null;
  }
}
