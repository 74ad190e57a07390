/*
 * Connects a SellHomeDetailHolder to its layout: it assigns shi_item from source and forwards
 * debounced clicks on lin_content to handContentClick, keeping that view so unbind can detach the
 * listener.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.SellHomeDetailItemView;
import com.melrovan.review.R;

public class SellHomeDetailHolder_ViewBinding implements Unbinder {
  private SellHomeDetailHolder target;

  private View linContentView;

  @UiThread
  public SellHomeDetailHolder_ViewBinding(final SellHomeDetailHolder target, View source) {
    this.target = target;

    View view;
    // shi_item and lin_content are looked up as separate views, so the tap area does not have to
    // be the item view itself.
    target.shi_item = Utils.findRequiredViewAsType(source, R.id.shi_item, "field 'shi_item'", SellHomeDetailItemView.class);
    view = Utils.findRequiredView(source, R.id.lin_content, "method 'handContentClick'");
    linContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handContentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellHomeDetailHolder target = this.target;
    // A second unbind throws IllegalStateException because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shi_item = null;

    linContentView.setOnClickListener(null);
    linContentView = null;
  }
}
