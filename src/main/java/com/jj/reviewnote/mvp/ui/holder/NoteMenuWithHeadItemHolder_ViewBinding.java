/*
 * Connects a NoteMenuWithHeadItemHolder to its item layout. The constructor looks up the icon,
 * text and divider views by id and stores them in the holder's fields. It also sends debounced
 * clicks on the content row to the holder's onItemClick. unbind undoes this once by clearing the
 * fields and the listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteMenuWithHeadItemHolder_ViewBinding implements Unbinder {
  private NoteMenuWithHeadItemHolder target;

  /**
   * lin_content has no holder field, so this reference is how unbind reaches it to remove the
   * listener.
   */
  private View linContentView;

  @UiThread
  public NoteMenuWithHeadItemHolder_ViewBinding(final NoteMenuWithHeadItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.iv_note_menu = Utils.findRequiredViewAsType(source, R.id.iv_note_menu, "field 'iv_note_menu'", ImageView.class);
    target.tv_menu_data = Utils.findRequiredViewAsType(source, R.id.tv_menu_data, "field 'tv_menu_data'", TextView.class);
    target.diver = Utils.findRequiredView(source, R.id.diver, "field 'diver'");
    // A missing id makes findRequiredView throw, and the message names the bound method.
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
    NoteMenuWithHeadItemHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_note_menu = null;
    target.tv_menu_data = null;
    target.diver = null;

    linContentView.setOnClickListener(null);
    linContentView = null;
  }
}
