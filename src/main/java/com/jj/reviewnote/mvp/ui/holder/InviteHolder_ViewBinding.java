/*
 * Fills the three TextView fields of an InviteHolder from its row view, and unbind nulls them
 * again; no click listeners are attached. unbind clears target, so a second call throws
 * IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class InviteHolder_ViewBinding implements Unbinder {
  private InviteHolder target;

  @UiThread
  public InviteHolder_ViewBinding(InviteHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found is not a TextView, so all
    // three must be present in the row.
    target.tv_top_message = Utils.findRequiredViewAsType(source, R.id.tv_top_message, "field 'tv_top_message'", TextView.class);
    target.tv_bottom_message = Utils.findRequiredViewAsType(source, R.id.tv_bottom_message, "field 'tv_bottom_message'", TextView.class);
    target.tv_right_message = Utils.findRequiredViewAsType(source, R.id.tv_right_message, "field 'tv_right_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_message = null;
    target.tv_bottom_message = null;
    target.tv_right_message = null;
  }
}
