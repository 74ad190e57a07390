/*
 * Attaches NoteDetailFileHolder to its layout. The type icon and file name views are stored, the
 * status icon is stored and wired to onStatueImageClick, and lin_click is wired to onClick. Both
 * listeners go through DebouncingOnClickListener, which ignores a tap that comes too soon after
 * the previous one.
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

public class NoteDetailFileHolder_ViewBinding implements Unbinder {
  private NoteDetailFileHolder target;

  private View view7f1002d7;

  private View view7f1004f0;

  @UiThread
  public NoteDetailFileHolder_ViewBinding(final NoteDetailFileHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_noteImage, "field 'imageView'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    // The status icon is looked up once. It is then cast for the field and kept in view7f1002d7 so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_noteStatue, "field 'iv_noteStatue' and method 'onStatueImageClick'");
    target.iv_noteStatue = Utils.castView(view, R.id.iv_noteStatue, "field 'iv_noteStatue'", ImageView.class);
    view7f1002d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatueImageClick(p0);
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
    NoteDetailFileHolder target = this.target;
    // unbind may run only once, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_file_name = null;
    target.iv_noteStatue = null;

    // The listeners are cleared before the view references are dropped, so the views stop holding
    // the holder.
    view7f1002d7.setOnClickListener(null);
    view7f1002d7 = null;
    view7f1004f0.setOnClickListener(null);
    view7f1004f0 = null;
  }
}
