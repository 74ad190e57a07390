/*
 * Looks up the history holder's title, content and time views in the item view, assigns them to
 * its fields, and forwards taps on the row view to onItemClick through a debouncing listener. The
 * row view is kept in reTypeItem2View so that unbind can remove the listener. unbind may run only
 * once; it clears the holder reference and nulls the three fields.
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

public class NoteEditHisHolder_ViewBinding implements Unbinder {
  private NoteEditHisHolder target;

  private View reTypeItem2View;

  @UiThread
  public NoteEditHisHolder_ViewBinding(final NoteEditHisHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item_2, "method 'onItemClick'");
    reTypeItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditHisHolder target = this.target;
    // A second unbind finds target already null and throws, so the caller must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_time = null;

    reTypeItem2View.setOnClickListener(null);
    reTypeItem2View = null;
  }
}
