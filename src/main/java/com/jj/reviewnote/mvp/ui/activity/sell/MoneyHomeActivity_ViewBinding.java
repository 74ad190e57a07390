/*
 * Butter Knife binding that finds four views of a MoneyHomeActivity by id, writes them into its
 * fields, and clears those fields again on unbind.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.PriceView;
import com.melrovan.review.R;

public class MoneyHomeActivity_ViewBinding implements Unbinder {
  private MoneyHomeActivity target;

  @UiThread
  public MoneyHomeActivity_ViewBinding(MoneyHomeActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the layout
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyHomeActivity_ViewBinding(MoneyHomeActivity target, View source) {
    this.target = target;

    target.pv_top = Utils.findRequiredViewAsType(source, R.id.pv_top, "field 'pv_top'", PriceView.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyHomeActivity target = this.target;
    // A second unbind throws because the first one nulled target; clearing the fields lets the
    // activity's views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_top = null;
    target.tv_up = null;
    target.tv_left = null;
    target.tv_right = null;
  }
}
