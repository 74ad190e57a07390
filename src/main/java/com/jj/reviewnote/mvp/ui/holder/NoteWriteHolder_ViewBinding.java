/*
 * Wires a NoteWriteHolder to its item view. The constructor fills the holder's text and divider
 * fields from the view tree and routes clicks on the item container to onItemClick. unbind
 * reverses all of this, and it can run only once.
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

public class NoteWriteHolder_ViewBinding implements Unbinder {
  private NoteWriteHolder target;

  /**
   * Holds the clicked container only so that unbind can detach the listener installed on it.
   */
  private View view7f09017a;

  @UiThread
  public NoteWriteHolder_ViewBinding(final NoteWriteHolder target, View source) {
    this.target = target;

    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.v_line_2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'v_line_2'");
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onItemClick'");
    view7f09017a = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released, so a fast double tap reaches onItemClick once.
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
    NoteWriteHolder target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
    target.v_line_2 = null;

    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
  }
}
