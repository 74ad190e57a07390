/*
 * Looks up the swipe layout and list in NoteEditHistoryActivity's view tree and stores them in its
 * fields; unbind nulls them again and may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteEditHistoryActivity_ViewBinding implements Unbinder {
  private NoteEditHistoryActivity target;

  @UiThread
  public NoteEditHistoryActivity_ViewBinding(NoteEditHistoryActivity target) {
    // Binds against the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteEditHistoryActivity_ViewBinding(NoteEditHistoryActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or holds a view of another
    // class.
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.rv_view_content = Utils.findRequiredViewAsType(source, R.id.rv_view_content, "field 'rv_view_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditHistoryActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_layout = null;
    target.rv_view_content = null;
  }
}
