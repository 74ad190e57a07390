/*
 * Binds the label and selection marker of NoteSetBgTitleHolder by id and routes debounced taps on
 * lin_content to onItemClick. unbind clears the two fields and the listener.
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

public class NoteSetBgTitleHolder_ViewBinding implements Unbinder {
  private NoteSetBgTitleHolder target;

  /**
   * lin_content has no holder field, so this reference lets unbind remove its listener.
   */
  private View linContentView;

  @UiThread
  public NoteSetBgTitleHolder_ViewBinding(final NoteSetBgTitleHolder target, View source) {
    this.target = target;

    View view;
    target.tv_content_note = Utils.findRequiredViewAsType(source, R.id.tv_content_note, "field 'tv_content_note'", TextView.class);
    // The marker is bound as a plain View, so findRequiredView checks only that the id exists.
    target.view_selected = Utils.findRequiredView(source, R.id.view_selected, "field 'view_selected'");
    view = Utils.findRequiredView(source, R.id.lin_content, "method 'onItemClick'");
    linContentView = view;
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
    NoteSetBgTitleHolder target = this.target;
    // After the first unbind target is null, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_note = null;
    target.view_selected = null;

    linContentView.setOnClickListener(null);
    linContentView = null;
  }
}
