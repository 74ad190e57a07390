/*
 * ButterKnife binder for HomeSearchActivity. It assigns the result list, search box, refresh
 * layout and message text from the root view, and wires a debounced click on tv_title to the
 * activity's cancel. unbind nulls those fields and removes the listener, and may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * titleView has no activity field. It is kept only so unbind can remove its listener.
   */
  private View titleView;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_search_message = Utils.findRequiredViewAsType(source, R.id.tv_search_message, "field 'tv_search_message'", TextView.class);
    // tv_title serves only as the cancel trigger, yet it is required: a missing id throws.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'cancel'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_search = null;
    target.swipeRefreshLayout = null;
    target.tv_search_message = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
