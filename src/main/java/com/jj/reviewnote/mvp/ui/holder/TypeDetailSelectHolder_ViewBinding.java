/*
 * Looks up the title, content and time text views, the selection icon and the re_checked layout of
 * a TypeDetailSelectHolder row, and stores them on the holder; unbind nulls them. No click
 * handling is added here, because the holder sets its own listener on re_checked in setData. Each
 * lookup throws when an id is missing or has the wrong view type.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeDetailSelectHolder_ViewBinding implements Unbinder {
  private TypeDetailSelectHolder target;

  @UiThread
  public TypeDetailSelectHolder_ViewBinding(TypeDetailSelectHolder target, View source) {
    this.target = target;

    target.tv_note_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_title, "field 'tv_note_detail_title'", TextView.class);
    target.tv_note_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_content, "field 'tv_note_detail_content'", TextView.class);
    target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    // re_checked is typed as a RelativeLayout, so the layout must use that class or a subclass of
    // it for the lookup to succeed.
    target.re_checked = Utils.findRequiredViewAsType(source, R.id.re_checked, "field 're_checked'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailSelectHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note_detail_title = null;
    target.tv_note_detail_content = null;
    target.tv_note_detail_time = null;
    target.iv_select = null;
    target.re_checked = null;
  }
}
