/*
 * Binds a NoteDetaiActionltHolder to its row. tv_note_url fills the tv_note_text field, and
 * tv_note_url_data fills its own field. re_del_item serves both as a field and as the trigger for
 * delUrl, and re_note_url_click triggers onClick. Both clickable views are kept so unbind can
 * remove their listeners after nulling the three view fields.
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

public class NoteDetaiActionltHolder_ViewBinding implements Unbinder {
  private NoteDetaiActionltHolder target;

  private View view7f0802c3;

  private View view7f080124;

  @UiThread
  public NoteDetaiActionltHolder_ViewBinding(final NoteDetaiActionltHolder target, View source) {
    this.target = target;

    View view;
    target.tv_note_text = Utils.findRequiredViewAsType(source, R.id.tv_note_url, "field 'tv_note_text'", TextView.class);
    // One lookup serves both the field and the method, so castView then checks that the same view
    // is a RelativeLayout before storing it; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.re_del_item, "field 're_del_item' and method 'delUrl'");
    target.re_del_item = Utils.castView(view, R.id.re_del_item, "field 're_del_item'", RelativeLayout.class);
    view7f0802c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delUrl(p0);
      }
    });
    target.tv_note_url_data = Utils.findRequiredViewAsType(source, R.id.tv_note_url_data, "field 'tv_note_url_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_note_url_click, "method 'onClick'");
    view7f080124 = view;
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
    NoteDetaiActionltHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws instead of touching the nulled views.
    this.target = null;

    target.tv_note_text = null;
    target.re_del_item = null;
    target.tv_note_url_data = null;

    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
  }
}
