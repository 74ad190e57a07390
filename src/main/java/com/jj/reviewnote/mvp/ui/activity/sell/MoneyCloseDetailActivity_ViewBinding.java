/*
 * Binds the list and refresh-layout fields of MoneyCloseDetailActivity by id under a root view and
 * nulls them on unbind. Without an explicit root, the window's decor view is searched. A missing
 * or mistyped view makes the constructor throw.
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

public class MoneyCloseDetailActivity_ViewBinding implements Unbinder {
  private MoneyCloseDetailActivity target;

  @UiThread
  public MoneyCloseDetailActivity_ViewBinding(MoneyCloseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyCloseDetailActivity_ViewBinding(MoneyCloseDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    // Required: the activity calls setEnabled on this field in initData, so it must be bound
    // beforehand.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyCloseDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
