/*
 * Connects a SellHomeHeadHolder to its layout: the constructor assigns the name TextView, the
 * image view and bg_rel from source and forwards debounced clicks on lin_note_item_head to
 * onItemClick, while unbind nulls the three fields and removes the click listener.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SellHomeHeadHolder_ViewBinding implements Unbinder {
  private SellHomeHeadHolder target;

  private View linNoteItemHeadView;

  @UiThread
  public SellHomeHeadHolder_ViewBinding(final SellHomeHeadHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup checks both presence and widget class, so a layout that lacks one of
    // these ids, or has another class under it, fails here rather than later in setData.
    target.tv_sell_home_type_name = Utils.findRequiredViewAsType(source, R.id.tv_sell_home_type_name, "field 'tv_sell_home_type_name'", TextView.class);
    target.iv_sell_home_top_item_view = Utils.findRequiredViewAsType(source, R.id.iv_sell_home_top_item_view, "field 'iv_sell_home_top_item_view'", ImageView.class);
    target.bg_rel = Utils.findRequiredViewAsType(source, R.id.bg_rel, "field 'bg_rel'", RelativeLayout.class);
    // The click view is stored without a cast only so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.lin_note_item_head, "method 'onItemClick'");
    linNoteItemHeadView = view;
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
    SellHomeHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this.target is null, any further unbind call throws.
    this.target = null;

    target.tv_sell_home_type_name = null;
    target.iv_sell_home_top_item_view = null;
    target.bg_rel = null;

    linNoteItemHeadView.setOnClickListener(null);
    linNoteItemHeadView = null;
  }
}
