/*
 * Binds the list and the bottom bar of TypeTSelectActivity to their layout views and clears both
 * on unbind. The one-argument constructor looks the views up under the window's decor view. Both
 * lookups must succeed for the activity's bar setup in initData to work.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class TypeTSelectActivity_ViewBinding implements Unbinder {
  private TypeTSelectActivity target;

  @UiThread
  public TypeTSelectActivity_ViewBinding(TypeTSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeTSelectActivity_ViewBinding(TypeTSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    // The bottom bar must be a ToolBottomBarView, since the activity calls its initView,
    // initSubMessage and click-listener methods.
    target.tv_bottom_submit_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_submit_btn, "field 'tv_bottom_submit_btn'", ToolBottomBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTSelectActivity target = this.target;
    // target is nulled after the first call, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_bottom_submit_btn = null;
  }
}
