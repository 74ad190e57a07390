/*
 * Connects a HomeLeftStarHolder to its row view. The constructor finds the three display views,
 * stores them into the holder's fields, and attaches debouncing click listeners to the item area
 * and the remove area, which forward to onItemClick and removeTheFastAction. unbind reverses all
 * of this and may run only once.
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

public class HomeLeftStarHolder_ViewBinding implements Unbinder {
  private HomeLeftStarHolder target;

  private View view2131755207;

  private View view2131755210;

  @UiThread
  public HomeLeftStarHolder_ViewBinding(final HomeLeftStarHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, so the row
    // layout must contain all three views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_content'", TextView.class);
    target.iv_left_image = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'iv_left_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onItemClick'");
    // The clicked view is kept in a field so unbind can detach its listener later.
    view2131755207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_type_click, "method 'removeTheFastAction'");
    view2131755210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeTheFastAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLeftStarHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.iv_left_image = null;

    // Clearing the listeners drops the anonymous classes' reference to the holder.
    view2131755207.setOnClickListener(null);
    view2131755207 = null;
    view2131755210.setOnClickListener(null);
    view2131755210 = null;
  }
}
