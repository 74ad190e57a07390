/*
 * Binds a TypeListFragment's list, pull-to-refresh layout and tag reminder text to views found
 * inside a given root view, and clears those fields again on unbind. The constructor must run once
 * the root view is inflated, and unbind may run only once per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeListFragment_ViewBinding implements Unbinder {
  private TypeListFragment target;

  @UiThread
  public TypeListFragment_ViewBinding(TypeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_tag_remind = Utils.findRequiredViewAsType(source, R.id.tv_tag_remind, "field 'tv_tag_remind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeListFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_tag_remind = null;
  }
}
