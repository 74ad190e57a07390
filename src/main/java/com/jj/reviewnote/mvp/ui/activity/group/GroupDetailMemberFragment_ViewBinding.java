/*
 * Binds the fragment's list, swipe layout and remind text by id under the given root, throwing if
 * any is missing or has the wrong type. unbind nulls the three fields. There is no one-argument
 * constructor, so the caller must pass the inflated fragment view as the source.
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

public class GroupDetailMemberFragment_ViewBinding implements Unbinder {
  private GroupDetailMemberFragment target;

  @UiThread
  public GroupDetailMemberFragment_ViewBinding(GroupDetailMemberFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_group, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_reind_text = Utils.findRequiredViewAsType(source, R.id.tv_reind_text, "field 'tv_reind_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailMemberFragment target = this.target;
    // Bindings can be cleared only once; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_reind_text = null;
  }
}
