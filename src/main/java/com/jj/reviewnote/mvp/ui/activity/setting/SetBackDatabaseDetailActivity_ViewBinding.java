/*
 * Looks up the RecyclerView with id lv_type and the SwipeRefreshLayout with id sw_layout under a
 * root view and stores them in the activity's fields; unbind clears them again. Both lookups are
 * required, so a layout missing either id makes construction throw.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetBackDatabaseDetailActivity_ViewBinding implements Unbinder {
  private SetBackDatabaseDetailActivity target;

  @UiThread
  public SetBackDatabaseDetailActivity_ViewBinding(SetBackDatabaseDetailActivity target) {
    // The one-argument form searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBackDatabaseDetailActivity_ViewBinding(SetBackDatabaseDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetBackDatabaseDetailActivity target = this.target;
    // Clearing target here makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
