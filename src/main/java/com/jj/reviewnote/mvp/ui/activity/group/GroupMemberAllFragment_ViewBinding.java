/*
 * Binds the fragment's three layout views under the given root view and clears them in unbind.
 * Only the root-view constructor exists, because a fragment supplies its own inflated view.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class GroupMemberAllFragment_ViewBinding implements Unbinder {
  private GroupMemberAllFragment target;

  @UiThread
  public GroupMemberAllFragment_ViewBinding(GroupMemberAllFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws an error that names this field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_group, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_reind_text = Utils.findRequiredViewAsType(source, R.id.tv_reind_text, "field 'tv_reind_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAllFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, marking the binding as cleared.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_reind_text = null;
  }
}
