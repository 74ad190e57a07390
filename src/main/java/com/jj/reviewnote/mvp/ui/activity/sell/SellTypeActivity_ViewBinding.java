/*
 * Binds the three lists of the sell-type screen to their fields and nulls them on unbind. One
 * instance serves one activity, and unbind() may be called only once.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SellTypeActivity_ViewBinding implements Unbinder {
  private SellTypeActivity target;

  @UiThread
  public SellTypeActivity_ViewBinding(SellTypeActivity target) {
    // The decor view is used as the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellTypeActivity_ViewBinding(SellTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a RecyclerView, so the layout must contain
    // all three lists.
    target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", RecyclerView.class);
    target.lv_type_detail = Utils.findRequiredViewAsType(source, R.id.lv_type_detail, "field 'lv_type_detail'", RecyclerView.class);
    target.lv_type_head = Utils.findRequiredViewAsType(source, R.id.lv_type_head, "field 'lv_type_head'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellTypeActivity target = this.target;
    // A second unbind is an error because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all three fields lets the list views be released once the screen is gone.
    target.lv_type = null;
    target.lv_type_detail = null;
    target.lv_type_head = null;
  }
}
