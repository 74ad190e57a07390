/*
 * Finds the TextViews with ids tv_10g and tv_20g under a root view and stores them in the matching
 * SetBuyStorageActivity fields; unbind sets both back to null. Both lookups are required, so a
 * missing id throws during construction.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetBuyStorageActivity_ViewBinding implements Unbinder {
  private SetBuyStorageActivity target;

  @UiThread
  public SetBuyStorageActivity_ViewBinding(SetBuyStorageActivity target) {
    // Searches the window's decor view, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBuyStorageActivity_ViewBinding(SetBuyStorageActivity target, View source) {
    this.target = target;

    target.tv_10g = Utils.findRequiredViewAsType(source, R.id.tv_10g, "field 'tv_10g'", TextView.class);
    target.tv_20g = Utils.findRequiredViewAsType(source, R.id.tv_20g, "field 'tv_20g'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetBuyStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_10g = null;
    target.tv_20g = null;
  }
}
