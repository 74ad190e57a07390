/*
 * Binds the RecyclerView, SwipeRefreshLayout and notice TextView of MoneyHistoryActivity by id
 * under a root view, and nulls them on unbind. The one-argument constructor searches the window's
 * decor view. Any missing id or wrong view type throws during construction.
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

public class MoneyHistoryActivity_ViewBinding implements Unbinder {
  private MoneyHistoryActivity target;

  @UiThread
  public MoneyHistoryActivity_ViewBinding(MoneyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyHistoryActivity_ViewBinding(MoneyHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // switchShow depends on this binding; without a tv_message view in the layout, construction
    // fails here.
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyHistoryActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_message = null;
  }
}
