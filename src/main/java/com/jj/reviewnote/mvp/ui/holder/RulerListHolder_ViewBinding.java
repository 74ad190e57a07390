/*
 * Binds a RulerListHolder. Two text views are fetched. re_type_click is wired to onMoreItemClick
 * and re_type_item to onItemClick, each through its own debouncing listener whose view is kept in
 * a field. unbind clears the fields, detaches both listeners and leaves the binding unusable.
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

public class RulerListHolder_ViewBinding implements Unbinder {
  private RulerListHolder target;

  private View view7f0900cf;

  private View view7f09017a;

  @UiThread
  public RulerListHolder_ViewBinding(final RulerListHolder target, View source) {
    this.target = target;

    // One local serves both click targets, so each view is stored in its field before the next
    // lookup overwrites it.
    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    // The more button and the row have different ids, so each gets its own handler:
    // onMoreItemClick ends in onActionClick, and onItemClick ends in onImageUrlClick.
    view = Utils.findRequiredView(source, R.id.re_type_click, "method 'onMoreItemClick'");
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreItemClick(p0);
      }
    });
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
    RulerListHolder target = this.target;
    // A second unbind throws because target was cleared by the first, so the listener removals
    // below never run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;

    // Both listeners are detached so that neither anonymous class keeps the holder reachable
    // through its view.
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
