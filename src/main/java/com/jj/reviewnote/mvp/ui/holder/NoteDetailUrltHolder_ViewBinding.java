/*
 * Finds the link holder's two text views in the item view, stores them in its fields, and sends
 * taps on the clickable row to the holder's onClick through a debouncing listener. unbind reverses
 * this once: it drops the holder reference, nulls both fields and removes the listener from the
 * row view kept in reNoteUrlClickView. A second call throws IllegalStateException.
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

public class NoteDetailUrltHolder_ViewBinding implements Unbinder {
  private NoteDetailUrltHolder target;

  private View reNoteUrlClickView;

  @UiThread
  public NoteDetailUrltHolder_ViewBinding(final NoteDetailUrltHolder target, View source) {
    this.target = target;

    View view;
    // The field tv_note_text is bound to the id tv_note_url; the layout must contain both ids, or
    // the constructor throws naming the field.
    target.tv_note_text = Utils.findRequiredViewAsType(source, R.id.tv_note_url, "field 'tv_note_text'", TextView.class);
    target.tv_note_url_data = Utils.findRequiredViewAsType(source, R.id.tv_note_url_data, "field 'tv_note_url_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_note_url_click, "method 'onClick'");
    reNoteUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailUrltHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note_text = null;
    target.tv_note_url_data = null;

    reNoteUrlClickView.setOnClickListener(null);
    reNoteUrlClickView = null;
  }
}
