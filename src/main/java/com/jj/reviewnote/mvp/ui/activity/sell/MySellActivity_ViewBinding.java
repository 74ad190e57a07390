/*
 * Butter Knife binding that finds the list and the refresh layout of a MySellActivity by id and
 * clears both on unbind.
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

public class MySellActivity_ViewBinding implements Unbinder {
  private MySellActivity target;

  @UiThread
  public MySellActivity_ViewBinding(MySellActivity target) {
    // The search starts at the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySellActivity_ViewBinding(MySellActivity target, View source) {
    this.target = target;

    // The recyclerView field is bound to id lv_type; a missing or wrongly typed view throws an
    // error that names the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
