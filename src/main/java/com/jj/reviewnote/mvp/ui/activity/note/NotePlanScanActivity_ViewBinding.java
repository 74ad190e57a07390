/*
 * Connects the activity's recyclerView field to the view with id lv_type and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * be set first.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NotePlanScanActivity_ViewBinding implements Unbinder {
  private NotePlanScanActivity target;

  @UiThread
  public NotePlanScanActivity_ViewBinding(NotePlanScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotePlanScanActivity_ViewBinding(NotePlanScanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if lv_type is missing
    // or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotePlanScanActivity target = this.target;
    // Unbinding works only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
