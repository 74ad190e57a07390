/*
 * Binds the fragment's list, refresh layout and reminder text to views found by id in the given
 * root view, and clears those fields on unbind. There is only the constructor that takes an
 * explicit source view; no constructor searches a window as the activity bindings do.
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

public class TestHistoryLatestFragment_ViewBinding implements Unbinder {
  private TestHistoryLatestFragment target;

  @UiThread
  public TestHistoryLatestFragment_ViewBinding(TestHistoryLatestFragment target, View source) {
    this.target = target;

    // A missing id or wrong view class throws here with the field named; the list field reads the
    // lv_type id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_remind_message = Utils.findRequiredViewAsType(source, R.id.tv_remind_message, "field 'tv_remind_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestHistoryLatestFragment target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sw_layout = null;
    target.tv_remind_message = null;
  }
}
