/*
 * Binds HandleDetailActivity's list, two text views and swipe layout by id into its fields, and
 * sets them to null on unbind. It sets no listeners. Calling unbind after the bindings are cleared
 * throws IllegalStateException.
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

public class HandleDetailActivity_ViewBinding implements Unbinder {
  private HandleDetailActivity target;

  @UiThread
  public HandleDetailActivity_ViewBinding(HandleDetailActivity target) {
    // Searches from the window's decor view, so the layout from initView must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleDetailActivity_ViewBinding(HandleDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    // The field tv_title is looked up under the id tv_title_2, not tv_title.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.tv_sub_title = null;
    target.sw_layout = null;
  }
}
