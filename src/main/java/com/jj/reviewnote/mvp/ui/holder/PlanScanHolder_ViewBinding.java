/*
 * Fills the five view fields of a PlanScanHolder from its item view and clears them on unbind. No
 * click handling is installed, so unbind has only fields to null. Every lookup is required, so a
 * layout missing any of these ids fails at construction rather than later in setData.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class PlanScanHolder_ViewBinding implements Unbinder {
  private PlanScanHolder target;

  @UiThread
  public PlanScanHolder_ViewBinding(PlanScanHolder target, View source) {
    this.target = target;

    target.re_content_1 = Utils.findRequiredView(source, R.id.re_content_1, "field 're_content_1'");
    target.re_content_2 = Utils.findRequiredView(source, R.id.re_content_2, "field 're_content_2'");
    // findRequiredViewAsType also checks the view's class, so a non-TextView under this id fails
    // here with the field name in the message.
    target.tv_left_content = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tv_left_content'", TextView.class);
    target.tv_right_content = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'tv_right_content'", TextView.class);
    target.tv_during = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'tv_during'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanScanHolder target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_content_1 = null;
    target.re_content_2 = null;
    target.tv_left_content = null;
    target.tv_right_content = null;
    target.tv_during = null;
  }
}
