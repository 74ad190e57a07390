/*
 * Binds the five view fields of SellHomeTwoActivity and routes clicks on lin_show_whole to
 * showWholeView through a debouncing listener. The clicked view is kept so unbind can detach that
 * listener after clearing the activity's fields. Without that step, the view would keep the
 * activity reachable through the listener's captured target.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SellHomeTwoActivity_ViewBinding implements Unbinder {
  private SellHomeTwoActivity target;

  /**
   * Held only so unbind can remove the click listener it was given.
   */
  private View lin_show_whole_view;

  @UiThread
  public SellHomeTwoActivity_ViewBinding(SellHomeTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellHomeTwoActivity_ViewBinding(final SellHomeTwoActivity target, View source) {
    this.target = target;

    target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", RecyclerView.class);
    target.lv_type_detail = Utils.findRequiredViewAsType(source, R.id.lv_type_detail, "field 'lv_type_detail'", RecyclerView.class);
    target.lv_type_head = Utils.findRequiredViewAsType(source, R.id.lv_type_head, "field 'lv_type_head'", RecyclerView.class);
    // Found as a plain View with no type check, matching the field's View type.
    target.lin_top_holder = Utils.findRequiredView(source, R.id.head, "field 'lin_top_holder'");
    target.sw_right = Utils.findRequiredViewAsType(source, R.id.sw_right, "field 'sw_right'", SwipeRefreshLayout.class);
    // Required lookup; its message names the method, so a missing id reports which click handler
    // could not be bound.
    View view = Utils.findRequiredView(source, R.id.lin_show_whole, "method 'showWholeView'");
    lin_show_whole_view = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls showWholeView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showWholeView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellHomeTwoActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_type = null;
    target.lv_type_detail = null;
    target.lv_type_head = null;
    target.lin_top_holder = null;
    target.sw_right = null;

    // Detaching the listener releases the activity it captured.
    lin_show_whole_view.setOnClickListener(null);
    lin_show_whole_view = null;
  }
}
