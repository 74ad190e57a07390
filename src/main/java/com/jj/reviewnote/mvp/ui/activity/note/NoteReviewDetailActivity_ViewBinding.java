/*
 * Looks up the review list, the reminder text and the bottom bar by id and assigns them to the
 * activity's fields; unbind nulls all three. The one-argument form searches the window decor view,
 * so the layout must already be set.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class NoteReviewDetailActivity_ViewBinding implements Unbinder {
  private NoteReviewDetailActivity target;

  @UiThread
  public NoteReviewDetailActivity_ViewBinding(NoteReviewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteReviewDetailActivity_ViewBinding(NoteReviewDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type, so all three ids must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_note_review, "field 'recyclerView'", RecyclerView.class);
    target.tv_block_remind = Utils.findRequiredViewAsType(source, R.id.tv_block_remind, "field 'tv_block_remind'", TextView.class);
    // The cast to ToolBottomBarView is checked here, so the layout must use that custom view for
    // this id.
    target.tv_bottom_submit_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_submit_btn, "field 'tv_bottom_submit_btn'", ToolBottomBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteReviewDetailActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_block_remind = null;
    target.tv_bottom_submit_btn = null;
  }
}
