/*
 * Binds the four text views of NoteReviewPlanDetailHolder (number, date, status, gap) by id and
 * sends debounced taps on lin_content to onContentClick. unbind nulls those fields and removes the
 * listener, so the holder must not be bound again afterwards.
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

public class NoteReviewPlanDetailHolder_ViewBinding implements Unbinder {
  private NoteReviewPlanDetailHolder target;

  /**
   * lin_content has no holder field, so this reference is what unbind uses to remove its listener.
   */
  private View linContentView;

  @UiThread
  public NoteReviewPlanDetailHolder_ViewBinding(final NoteReviewPlanDetailHolder target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a layout without one of these ids throws during construction, and
    // findRequiredViewAsType also checks the view's class.
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
    target.tv_date_during = Utils.findRequiredViewAsType(source, R.id.tv_date_during, "field 'tv_date_during'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_content, "method 'onContentClick'");
    linContentView = view;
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
    NoteReviewPlanDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind throw above rather than clear the views twice.
    this.target = null;

    target.tv_times = null;
    target.tv_date = null;
    target.tv_statue = null;
    target.tv_date_during = null;

    linContentView.setOnClickListener(null);
    linContentView = null;
  }
}
