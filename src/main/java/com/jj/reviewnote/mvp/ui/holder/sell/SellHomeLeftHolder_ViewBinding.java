/*
 * Connects a SellHomeLeftHolder to its layout, using the single shi_item view both as the bound
 * field and as the click source that calls onItemClick after debouncing, while unbind clears the
 * field and detaches the listener.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.SellTypeLeftItemView;
import com.melrovan.review.R;

public class SellHomeLeftHolder_ViewBinding implements Unbinder {
  private SellHomeLeftHolder target;

  private View shiItemView;

  @UiThread
  public SellHomeLeftHolder_ViewBinding(final SellHomeLeftHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.shi_item, "field 'shi_item' and method 'onItemClick'");
    target.shi_item = Utils.castView(view, R.id.shi_item, "field 'shi_item'", SellTypeLeftItemView.class);
    shiItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellHomeLeftHolder target = this.target;
    // unbind throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shi_item = null;

    shiItemView.setOnClickListener(null);
    shiItemView = null;
  }
}
