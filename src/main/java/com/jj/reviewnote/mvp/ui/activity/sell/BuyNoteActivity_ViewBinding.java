/*
 * Binds BuyNoteActivity's list, swipe layout and hint text by id into its fields, and sets them
 * back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class BuyNoteActivity_ViewBinding implements Unbinder {
  private BuyNoteActivity target;

  @UiThread
  public BuyNoteActivity_ViewBinding(BuyNoteActivity target) {
    // Searches from the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyNoteActivity_ViewBinding(BuyNoteActivity target, View source) {
    this.target = target;

    // The field recyclerView is looked up under the id lv_type; the id and the field name differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_remind_message = Utils.findRequiredViewAsType(source, R.id.tv_remind_message, "field 'tv_remind_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_remind_message = null;
  }
}
