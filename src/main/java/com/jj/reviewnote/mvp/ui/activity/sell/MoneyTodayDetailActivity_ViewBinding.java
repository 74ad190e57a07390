/*
 * Butter Knife binding that resolves five views of a MoneyTodayDetailActivity by id, writes them
 * into its package-visible fields, and nulls them on unbind.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.PriceView;
import com.melrovan.review.R;

public class MoneyTodayDetailActivity_ViewBinding implements Unbinder {
  private MoneyTodayDetailActivity target;

  @UiThread
  public MoneyTodayDetailActivity_ViewBinding(MoneyTodayDetailActivity target) {
    // The single-argument form searches from the window's decor view, so it works only after the
    // content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyTodayDetailActivity_ViewBinding(MoneyTodayDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'recyclerView'", RecyclerView.class);
    target.pv_top = Utils.findRequiredViewAsType(source, R.id.pv_top, "field 'pv_top'", PriceView.class);
    target.tv_sell_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tv_sell_count'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_sell_time = Utils.findRequiredViewAsType(source, R.id.tv_sell_time, "field 'tv_sell_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTodayDetailActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pv_top = null;
    target.tv_sell_count = null;
    target.tv_back = null;
    target.tv_sell_time = null;
  }
}
