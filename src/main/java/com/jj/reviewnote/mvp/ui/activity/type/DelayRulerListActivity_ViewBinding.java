/*
 * Finds the RecyclerView in DelayRulerListActivity's window and stores it in
 * rv_content_ruler_list, and nulls that field again on unbind. A binding can be cleared only once.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class DelayRulerListActivity_ViewBinding implements Unbinder {
  private DelayRulerListActivity target;

  @UiThread
  public DelayRulerListActivity_ViewBinding(DelayRulerListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelayRulerListActivity_ViewBinding(DelayRulerListActivity target, View source) {
    this.target = target;

    // A required lookup: it throws if the id is missing or the view is not a RecyclerView.
    target.rv_content_ruler_list = Utils.findRequiredViewAsType(source, R.id.rv_content_ruler_list, "field 'rv_content_ruler_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelayRulerListActivity target = this.target;
    // target is nulled on the first unbind, so a second call ends up here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_content_ruler_list = null;
  }
}
