/*
 * Binds SellHomeDetailActivity's recyclerView and swipeRefreshLayout to the views with ids lv_type
 * and sw_layout, and clears them on unbind. Both lookups are required, so binding throws if either
 * id is missing or its view has another type.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SellHomeDetailActivity_ViewBinding implements Unbinder {
  private SellHomeDetailActivity target;

  @UiThread
  public SellHomeDetailActivity_ViewBinding(SellHomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellHomeDetailActivity_ViewBinding(SellHomeDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellHomeDetailActivity target = this.target;
    // Because target is cleared below, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
