/*
 * Binds a RecentNoteCreatHolder to its item view. The title and sub-content text views are looked
 * up and assigned to the holder's fields. The item container gets a click listener that calls
 * onContentClick. unbind clears those fields and removes the listener, after which the binding is
 * spent.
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

public class RecentNoteCreatHolder_ViewBinding implements Unbinder {
  private RecentNoteCreatHolder target;

  /**
   * Keeps the clickable container so that unbind can reach it after the local variable is gone.
   */
  private View view7f090307;

  @UiThread
  public RecentNoteCreatHolder_ViewBinding(final RecentNoteCreatHolder target, View source) {
    this.target = target;

    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    // The description names the target method, so a layout lacking this id produces an error
    // message pointing at onContentClick.
    view = Utils.findRequiredView(source, R.id.re_type_item_creat, "method 'onContentClick'");
    view7f090307 = view;
    // The anonymous listener captures the final target. Clicks that arrive before the debounce
    // resets are dropped, so a double tap calls onContentClick once.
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
    RecentNoteCreatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the container
    // no longer keeps the holder reachable.
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
  }
}
