/*
 * Binds a ReviewOperateHolder to its row. The icon and two text views are fetched and assigned,
 * with the title view tv_title_c going into the field tv_type_conten. The row container routes
 * clicks to onItemClick through a debouncing listener. unbind reverses this once, and a second
 * call throws.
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

public class ReviewOperateHolder_ViewBinding implements Unbinder {
  private ReviewOperateHolder target;

  private View view7f09017a;

  @UiThread
  public ReviewOperateHolder_ViewBinding(final ReviewOperateHolder target, View source) {
    this.target = target;

    View view;
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    // The lookup id and the field name differ on purpose to match the holder's @BindView. The
    // message names the field so an error points at the right member.
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_title_c, "field 'tv_type_conten'", TextView.class);
    target.tv_sut_time = Utils.findRequiredViewAsType(source, R.id.tv_sut_time, "field 'tv_sut_time'", TextView.class);
    // The message names the method, so a layout without re_type_item fails with a message pointing
    // at onItemClick.
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onItemClick'");
    view7f09017a = view;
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
    ReviewOperateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_default = null;
    target.tv_type_conten = null;
    target.tv_sut_time = null;

    // Detaching the listener releases the captured target, so the container no longer keeps the
    // holder alive after unbind.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
