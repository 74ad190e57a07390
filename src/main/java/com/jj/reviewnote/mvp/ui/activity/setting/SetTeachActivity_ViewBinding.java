/*
 * Binds the teaching activity's RecyclerView and SwipeRefreshLayout fields by id and type, and
 * clears them on unbind.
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

public class SetTeachActivity_ViewBinding implements Unbinder {
  private SetTeachActivity target;

  @UiThread
  public SetTeachActivity_ViewBinding(SetTeachActivity target) {
    // The decor view is the lookup root, so this only works once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTeachActivity_ViewBinding(SetTeachActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTeachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeat unbind throws IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
