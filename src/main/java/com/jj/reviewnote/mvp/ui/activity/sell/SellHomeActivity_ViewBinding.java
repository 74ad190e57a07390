/*
 * Binds SellHomeActivity's recyclerView and swipeRefreshLayout fields to the views with ids
 * lv_type and sw_layout, and clears both in unbind. Each lookup is required, so binding throws
 * when the layout lacks either id or holds a different view type there.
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

public class SellHomeActivity_ViewBinding implements Unbinder {
  private SellHomeActivity target;

  @UiThread
  public SellHomeActivity_ViewBinding(SellHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellHomeActivity_ViewBinding(SellHomeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellHomeActivity target = this.target;
    // target is nulled just below, so calling unbind a second time throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
