/*
 * Links NoteCreatEmptyTextHolder's lin_item_click view to its onContentClick method with a
 * debouncing listener, and keeps that view so unbind can remove the listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteCreatEmptyTextHolder_ViewBinding implements Unbinder {
  private NoteCreatEmptyTextHolder target;

  private View view7f080253;

  @UiThread
  public NoteCreatEmptyTextHolder_ViewBinding(final NoteCreatEmptyTextHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lin_item_click, "method 'onContentClick'");
    view7f080253 = view;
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
    // Reads and clears the field directly. A second call throws, and the first drops the reference
    // to the holder before the listener is detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080253.setOnClickListener(null);
    view7f080253 = null;
  }
}
