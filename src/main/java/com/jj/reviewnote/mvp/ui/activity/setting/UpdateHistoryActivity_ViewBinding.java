/*
 * Binds UpdateHistoryActivity's list and refresh layout to the views with ids rv_content and
 * sw_layout, and nulls both again in unbind, which can run only once.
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

public class UpdateHistoryActivity_ViewBinding implements Unbinder {
  private UpdateHistoryActivity target;

  @UiThread
  public UpdateHistoryActivity_ViewBinding(UpdateHistoryActivity target) {
    // Without a root view, lookup starts at the decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateHistoryActivity_ViewBinding(UpdateHistoryActivity target, View source) {
    this.target = target;

    // The field name in the message differs from the id, so a failed lookup reports recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sw_layout = null;
  }
}
