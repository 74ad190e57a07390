/*
 * Connects a ModelTHolder to its item layout. The constructor looks up the title, subtitle and
 * default-image views and stores them in the holder's fields. It then attaches click listeners so
 * that re_showmenu calls moreClick and re_model_item calls wholeItemlick. The two clickable views
 * are kept in fields only so unbind can detach their listeners later. unbind must follow the
 * constructor exactly once, and it nulls every field it filled.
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

public class ModelTHolder_ViewBinding implements Unbinder {
  private ModelTHolder target;

  private View view7f0802fd;

  private View view7f080126;

  @UiThread
  public ModelTHolder_ViewBinding(final ModelTHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks that id, so a
    // layout without tv_title cannot produce a half-bound holder.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_showmenu, "method 'moreClick'");
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_model_item, "method 'wholeItemlick'");
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wholeItemlick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_subtitle = null;
    target.iv_default = null;

    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
  }
}
