/*
 * Connects FNeedDoneHeadHolder to its header layout. text_two becomes the holder's textView, and a
 * debouncing click listener on re_head_holder calls onHeadClick. The clickable view is kept so
 * unbind can detach the listener. unbind nulls the target first, so a second call throws
 * IllegalStateException.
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

public class FNeedDoneHeadHolder_ViewBinding implements Unbinder {
  private FNeedDoneHeadHolder target;

  private View view2131755812;

  @UiThread
  public FNeedDoneHeadHolder_ViewBinding(final FNeedDoneHeadHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'textView'", TextView.class);
    View view;
    // re_head_holder has no holder field, only this click listener.
    view = Utils.findRequiredView(source, R.id.re_head_holder, "method 'onHeadClick'");
    view2131755812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FNeedDoneHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Detaching the listener drops the view's reference to the holder.
    view2131755812.setOnClickListener(null);
    view2131755812 = null;
  }
}
