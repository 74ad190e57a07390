/*
 * Binds BuyHisHolder's three text fields to their views by id and clears them on unbind. No
 * listeners are attached because the holder declares no click handlers.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class BuyHisHolder_ViewBinding implements Unbinder {
  private BuyHisHolder target;

  @UiThread
  public BuyHisHolder_ViewBinding(BuyHisHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is not a TextView, so the item layout must
    // contain all three ids.
    target.tv_sell_name = Utils.findRequiredViewAsType(source, R.id.tv_sell_name, "field 'tv_sell_name'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    target.tv_buy_time = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tv_buy_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHisHolder target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sell_name = null;
    target.tv_type_sub_content = null;
    target.tv_buy_time = null;
  }
}
