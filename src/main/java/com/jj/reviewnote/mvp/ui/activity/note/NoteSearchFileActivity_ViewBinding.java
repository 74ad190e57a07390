/*
 * Assigns the search screen's four views by id and attaches the cancel click to tv_title. The
 * clicked view is kept in a field so that unbind can detach the listener again, and unbind nulls
 * every reference it set. The one-argument constructor searches the decor view, so the content
 * must already be set.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteSearchFileActivity_ViewBinding implements Unbinder {
  private NoteSearchFileActivity target;

  /**
   * Holds the tv_title view only so that unbind can remove its click listener.
   */
  private View view2131755192;

  @UiThread
  public NoteSearchFileActivity_ViewBinding(NoteSearchFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteSearchFileActivity_ViewBinding(final NoteSearchFileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or of
    // the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_search_message = Utils.findRequiredViewAsType(source, R.id.tv_search_message, "field 'tv_search_message'", TextView.class);
    // The "method 'cancel'" text appears in the exception if tv_title is missing, which points to
    // the click binding rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'cancel'");
    view2131755192 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSearchFileActivity target = this.target;
    // One-shot: target is cleared below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_search = null;
    target.swipeRefreshLayout = null;
    target.tv_search_message = null;

    // Clearing the listener drops the anonymous listener's captured reference to the activity.
    view2131755192.setOnClickListener(null);
    view2131755192 = null;
  }
}
