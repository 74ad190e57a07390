/*
 * Connects a HomeLeftMoreFunHolder to its row layout. The constructor stores the two texts and the
 * icon by ID and routes the row's click to onContentClick. unbind clears them, detaches the click
 * and can succeed only once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class HomeLeftMoreFunHolder_ViewBinding implements Unbinder {
  private HomeLeftMoreFunHolder target;

  /**
   * Holds the clickable row, which the holder has no field for, so unbind can remove its listener.
   */
  private View view7f0800aa;

  @UiThread
  public HomeLeftMoreFunHolder_ViewBinding(final HomeLeftMoreFunHolder target, View source) {
    this.target = target;

    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    target.iv_home_left_more = Utils.findRequiredViewAsType(source, R.id.iv_home_left_more, "field 'iv_home_left_more'", ImageView.class);
    // Looked up only for the click. A missing ID throws an exception that names onContentClick.
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onContentClick'");
    view7f0800aa = view;
    // Debounced: a second tap is dropped until a re-enable posted to the view runs, so
    // onMoreFunClick fires once per double tap.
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
    HomeLeftMoreFunHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws rather than touching them again.
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;
    target.iv_home_left_more = null;

    // Removes the click through the saved row view, then drops the reference.
    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
