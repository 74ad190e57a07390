/*
 * Connects a SellHomeHolder to its layout, where the bound field shi_item is also the click
 * target: one lookup serves both the field and the debounced listener that calls onContentClick.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.SellHomeItemView;
import com.melrovan.review.R;

public class SellHomeHolder_ViewBinding implements Unbinder {
  private SellHomeHolder target;

  private View shiItemView;

  @UiThread
  public SellHomeHolder_ViewBinding(final SellHomeHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets the same view be stored in the field and in
    // shiItemView; the cast fails if the view is not a SellHomeItemView.
    view = Utils.findRequiredView(source, R.id.shi_item, "field 'shi_item' and method 'onContentClick'");
    target.shi_item = Utils.castView(view, R.id.shi_item, "field 'shi_item'", SellHomeItemView.class);
    shiItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellHomeHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shi_item = null;

    shiItemView.setOnClickListener(null);
    shiItemView = null;
  }
}
