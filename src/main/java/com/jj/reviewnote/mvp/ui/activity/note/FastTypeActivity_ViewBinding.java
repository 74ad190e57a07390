/*
 * ButterKnife binding for the quick-type screen. The constructor looks up the reminder text and
 * the list into the activity's fields, and unbind clears them. The one-argument constructor
 * searches the window's decor view.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FastTypeActivity_ViewBinding implements Unbinder {
  private FastTypeActivity target;

  @UiThread
  public FastTypeActivity_ViewBinding(FastTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastTypeActivity_ViewBinding(FastTypeActivity target, View source) {
    this.target = target;

    // Both lookups throw if an id is missing from the layout or names another view type.
    target.tv_remind_message = Utils.findRequiredViewAsType(source, R.id.tv_remind_message, "field 'tv_remind_message'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastTypeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_remind_message = null;
    target.rv_content = null;
  }
}
