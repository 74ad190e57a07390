/*
 * Attaches NoteDetailCreatUrltHolder to its layout. re_del_item is stored as a field and also
 * wired to delUrl, the two text views are stored, and re_note_url_click is wired to onClick.
 * unbind clears the fields and listeners, and it throws if run a second time.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteDetailCreatUrltHolder_ViewBinding implements Unbinder {
  private NoteDetailCreatUrltHolder target;

  private View view7f100627;

  private View view7f1002d1;

  @UiThread
  public NoteDetailCreatUrltHolder_ViewBinding(final NoteDetailCreatUrltHolder target,
      View source) {
    this.target = target;

    View view;
    // The delete area is both a field and a click target. It is looked up once, cast for the field
    // and kept in view7f100627 for unbind.
    view = Utils.findRequiredView(source, R.id.re_del_item, "field 're_del_item' and method 'delUrl'");
    target.re_del_item = Utils.castView(view, R.id.re_del_item, "field 're_del_item'", RelativeLayout.class);
    view7f100627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delUrl(p0);
      }
    });
    target.tv_note_text = Utils.findRequiredViewAsType(source, R.id.tv_note_url, "field 'tv_note_text'", TextView.class);
    target.tv_note_url_data = Utils.findRequiredViewAsType(source, R.id.tv_note_url_data, "field 'tv_note_url_data'", TextView.class);
    // re_note_url_click is only a click target and no field holds it, so view7f1002d1 is the one
    // reference used to detach its listener.
    view = Utils.findRequiredView(source, R.id.re_note_url_click, "method 'onClick'");
    view7f1002d1 = view;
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
    NoteDetailCreatUrltHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_del_item = null;
    target.tv_note_text = null;
    target.tv_note_url_data = null;

    // Each listener is cleared before its view reference is dropped, so the views stop pointing
    // back at the holder.
    view7f100627.setOnClickListener(null);
    view7f100627 = null;
    view7f1002d1.setOnClickListener(null);
    view7f1002d1 = null;
  }
}
