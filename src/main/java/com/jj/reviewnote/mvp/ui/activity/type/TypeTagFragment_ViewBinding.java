/*
 * Links the list and refresh layout of TypeTagFragment to views found under the fragment's
 * inflated view, and clears them on unbind. There is only the two-argument constructor, because a
 * fragment has no window of its own to search. initData and setAdapter both rely on these fields
 * being set first.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeTagFragment_ViewBinding implements Unbinder {
  private TypeTagFragment target;

  @UiThread
  public TypeTagFragment_ViewBinding(TypeTagFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view's type differs, so a layout mismatch fails when
    // binding instead of later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    // Must be a SwipeRefreshLayout, since initData installs the refresh listener on it.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTagFragment target = this.target;
    // target is cleared after the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
