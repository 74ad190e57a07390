/*
 * Wires a MyStatueHisHolder to its row view. Four required views are looked up and stored in the
 * holder, and re_type_item gets a debouncing click listener that forwards to onContentClick.
 * unbind reverses this by nulling the holder's view fields and detaching the listener, so neither
 * side keeps the other reachable.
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

public class MyStatueHisHolder_ViewBinding implements Unbinder {
  private MyStatueHisHolder target;

  private View view7f0802ba;

  @UiThread
  public MyStatueHisHolder_ViewBinding(final MyStatueHisHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, failing with the quoted description if
    // the id is missing or the view is not an ImageView.
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_complete_day = Utils.findRequiredViewAsType(source, R.id.tv_complete_day, "field 'tv_complete_day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onContentClick'");
    view7f0802ba = view;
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
    MyStatueHisHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_default = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_complete_day = null;

    view7f0802ba.setOnClickListener(null);
    view7f0802ba = null;
  }
}
