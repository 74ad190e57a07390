/*
 * Wires a NoteDetaiCreatlFileHolder to its row layout. The constructor looks up the required
 * views, stores them in the holder's fields and attaches debounced click listeners. unbind undoes
 * every one of those steps. The status icon view is held both as a field and in view7f1002d7, so
 * its listener can be removed later.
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

public class NoteDetaiCreatlFileHolder_ViewBinding implements Unbinder {
  private NoteDetaiCreatlFileHolder target;

  private View view7f1004f0;

  private View view7f1002d7;

  @UiThread
  public NoteDetaiCreatlFileHolder_ViewBinding(final NoteDetaiCreatlFileHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_noteImage, "field 'imageView'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    // One view is both a field and the click target for two handler methods, so it is fetched once
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_noteStatue, "field 'iv_noteStatue', method 'onStatueImageClick', and method 'delUrl'");
    target.iv_noteStatue = Utils.castView(view, R.id.iv_noteStatue, "field 'iv_noteStatue'", ImageView.class);
    view7f1002d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A click on the status icon runs onStatueImageClick first and delUrl second, and both get
        // the same view.
        target.onStatueImageClick(p0);
        target.delUrl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_click, "method 'onClick'");
    view7f1004f0 = view;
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
    NoteDetaiCreatlFileHolder target = this.target;
    // Calling unbind a second time fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_file_name = null;
    target.iv_noteStatue = null;

    // The listeners are removed before the references are dropped, so the views no longer point
    // back at the holder.
    view7f1002d7.setOnClickListener(null);
    view7f1002d7 = null;
    view7f1004f0.setOnClickListener(null);
    view7f1004f0 = null;
  }
}
