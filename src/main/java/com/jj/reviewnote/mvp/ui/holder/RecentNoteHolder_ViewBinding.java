/*
 * Connects a RecentNoteHolder to its row. Two text fields are looked up, and two click targets are
 * wired: re_type_click to removeRecentItem and re_type_item to onContentClick. Each clicked view
 * is kept in its own field so that unbind can detach exactly the listeners it added. unbind may
 * run once only.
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

public class RecentNoteHolder_ViewBinding implements Unbinder {
  private RecentNoteHolder target;

  private View view7f0900cf;

  private View view7f09017a;

  @UiThread
  public RecentNoteHolder_ViewBinding(final RecentNoteHolder target, View source) {
    this.target = target;

    // The same local is reused for both click targets, so each view is copied into its own field
    // before the local is overwritten.
    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_click, "method 'removeRecentItem'");
    view7f0900cf = view;
    // This debouncing listener drops a click that arrives before the previous one has been
    // released, so one tap removes at most one entry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeRecentItem(p0);
      }
    });
    // Wired after the remove target. The two use different ids, so a tap on either reaches only
    // its own handler.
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
    RecentNoteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;

    // Each listener is removed before its field is nulled. Once the field is null, unbind could no
    // longer reach the view to detach the listener that holds the holder.
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
