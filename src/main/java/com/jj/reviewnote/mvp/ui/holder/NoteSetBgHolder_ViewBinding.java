/*
 * Binds the tile and sample text of NoteSetBgHolder by id and sends debounced taps on the tile to
 * onItemClick. unbind nulls both fields and removes the listener, and it works only once.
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

public class NoteSetBgHolder_ViewBinding implements Unbinder {
  private NoteSetBgHolder target;

  private View cvItemView;

  @UiThread
  public NoteSetBgHolder_ViewBinding(final NoteSetBgHolder target, View source) {
    this.target = target;

    View view;
    // cv_item is both a field and the click target, so a single lookup serves both and its error
    // message names both.
    view = Utils.findRequiredView(source, R.id.cv_item, "field 'cv_item' and method 'onItemClick'");
    target.cv_item = view;
    // A second reference is kept here so unbind can still remove the listener after the holder
    // field is cleared.
    cvItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // The id select_color_text binds to the field select_color, whose name differs from the id.
    target.select_color = Utils.findRequiredViewAsType(source, R.id.select_color_text, "field 'select_color'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSetBgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_item = null;
    target.select_color = null;

    cvItemView.setOnClickListener(null);
    cvItemView = null;
  }
}
