/*
 * Binds a ReviewDelayHolder. The label text view is fetched from the row, and clicks on
 * re_type_item are routed to onContentClick through a debouncing listener. unbind nulls the label,
 * detaches the listener and marks the binding as used, so a later unbind throws.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class ReviewDelayHolder_ViewBinding implements Unbinder {
  private ReviewDelayHolder target;

  private View view7f09017a;

  @UiThread
  public ReviewDelayHolder_ViewBinding(final ReviewDelayHolder target, View source) {
    this.target = target;

    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    // The message argument appears only in the exception thrown when the id is absent from the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onContentClick'");
    view7f09017a = view;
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
    ReviewDelayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;

    // The listener is detached before the field is cleared. Otherwise it would stay on the view,
    // still holding the holder.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
