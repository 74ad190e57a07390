/*
 * Binds a TypeLineTimeFragment's container, swipe layout, bottom bar and empty-state layout by id,
 * and routes clicks on re_to_sta to toDelaySta. unbind clears those four fields and removes the
 * listener. Only the two-argument constructor exists, so the caller must pass the root view to
 * search.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class TypeLineTimeFragment_ViewBinding implements Unbinder {
  private TypeLineTimeFragment target;

  private View reToSta;

  @UiThread
  public TypeLineTimeFragment_ViewBinding(final TypeLineTimeFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tbv_delay_select_note = Utils.findRequiredViewAsType(source, R.id.tbv_delay_select_note, "field 'tbv_delay_select_note'", ToolBottomBarView.class);
    // tv_no_data is bound as a RelativeLayout, not a TextView; the checked cast throws if the
    // layout's view has a different type.
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_to_sta, "method 'toDelaySta'");
    reToSta = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDelaySta(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target locally and nulling the field first makes a repeated unbind throw
    // IllegalStateException.
    TypeLineTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.swipeRefreshLayout = null;
    target.tbv_delay_select_note = null;
    target.tv_no_data = null;

    // Detaching the listener stops later clicks from reaching the fragment after unbind.
    reToSta.setOnClickListener(null);
    reToSta = null;
  }
}
