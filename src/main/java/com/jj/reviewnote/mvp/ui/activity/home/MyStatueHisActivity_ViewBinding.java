/*
 * Looks up three views of MyStatueHisActivity by resource id and stores them in its fields: a
 * TextView, a RecyclerView and a SwipeRefreshLayout. unbind sets those fields back to null. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. A binding can be undone only once.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class MyStatueHisActivity_ViewBinding implements Unbinder {
  private MyStatueHisActivity target;

  @UiThread
  public MyStatueHisActivity_ViewBinding(MyStatueHisActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStatueHisActivity_ViewBinding(MyStatueHisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error.
    target.tv_remind_message = Utils.findRequiredViewAsType(source, R.id.tv_remind_message, "field 'tv_remind_message'", TextView.class);
    target.home_recycleview = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'home_recycleview'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStatueHisActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.tv_remind_message = null;
    target.home_recycleview = null;
    target.sw_layout = null;
  }
}
