/*
 * Binds SetUserTeaTwoActivity's list and swipe layout fields by id and type, and sets them back to
 * null on unbind.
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

public class SetUserTeaTwoActivity_ViewBinding implements Unbinder {
  private SetUserTeaTwoActivity target;

  @UiThread
  public SetUserTeaTwoActivity_ViewBinding(SetUserTeaTwoActivity target) {
    // Requires the activity's content view to be set already, since lookups start at the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUserTeaTwoActivity_ViewBinding(SetUserTeaTwoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, during binding.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUserTeaTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.rv_content = null;
    target.sw_layout = null;
  }
}
