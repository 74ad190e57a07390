/*
 * Binds SellOrderDetailActivity's six view fields by id from the window's decor view and sets them
 * back to null in unbind. There are no click listeners, so unbinding only clears the fields.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.PriceView;
import com.melrovan.review.R;

public class SellOrderDetailActivity_ViewBinding implements Unbinder {
  private SellOrderDetailActivity target;

  @UiThread
  public SellOrderDetailActivity_ViewBinding(SellOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellOrderDetailActivity_ViewBinding(SellOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.lin_holder = Utils.findRequiredViewAsType(source, R.id.lin_holder, "field 'lin_holder'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_orderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", TextView.class);
    target.pv_top = Utils.findRequiredViewAsType(source, R.id.pv_top, "field 'pv_top'", PriceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellOrderDetailActivity target = this.target;
    // unbind works once; a second call throws because target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_holder = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_author = null;
    target.tv_orderid = null;
    target.pv_top = null;
  }
}
