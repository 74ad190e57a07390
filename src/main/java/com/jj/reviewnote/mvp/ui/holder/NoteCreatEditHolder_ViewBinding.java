/*
 * Attaches a NoteCreatEditHolder to its row view by looking up the custom content view and the
 * completion label. It also makes iv_full_screen call fullScreen through a debouncing listener.
 * unbind clears the two fields and the listener, and it may run only once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.melrovan.review.R;

public class NoteCreatEditHolder_ViewBinding implements Unbinder {
  private NoteCreatEditHolder target;

  /**
   * Holds the full-screen icon only so unbind can detach its listener.
   */
  private View view7f0803a7;

  @UiThread
  public NoteCreatEditHolder_ViewBinding(final NoteCreatEditHolder target, View source) {
    this.target = target;

    View view;
    target.cv_part_content_part = Utils.findRequiredViewAsType(source, R.id.cv_part_content_part, "field 'cv_part_content_part'", CreatNoteContentView.class);
    target.tv_complete_part = Utils.findRequiredViewAsType(source, R.id.tv_complete_part, "field 'tv_complete_part'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "method 'fullScreen'");
    view7f0803a7 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap calls fullScreen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreen(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteCreatEditHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_part_content_part = null;
    target.tv_complete_part = null;

    view7f0803a7.setOnClickListener(null);
    view7f0803a7 = null;
  }
}
