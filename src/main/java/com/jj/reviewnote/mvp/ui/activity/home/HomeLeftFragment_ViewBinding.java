/*
 * Connects HomeLeftFragment's bound fields and its floating-button click handler to views found in
 * the inflated layout, and undoes that in unbind. The constructor looks up each id in source and
 * fails if a required view is absent or has the wrong type. It keeps the floating button's view so
 * unbind can detach its listener. unbind clears target first, so a second call is rejected.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView2d;
import com.melrovan.review.R;

public class HomeLeftFragment_ViewBinding implements Unbinder {
  private HomeLeftFragment target;

  private View view2131755743;

  @UiThread
  public HomeLeftFragment_ViewBinding(final HomeLeftFragment target, View source) {
    this.target = target;

    View view;
    target.tv_bottom_submit_done_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_submit_done_btn, "field 'tv_bottom_submit_done_btn'", ToolBottomBarView2d.class);
    // The floating button is fetched once as a plain View because it backs both a field and the
    // swtichShowList click; castView then types it for the field.
    view = Utils.findRequiredView(source, R.id.fv_switch_show_type, "field 'floatingActionButton' and method 'swtichShowList'");
    target.floatingActionButton = Utils.castView(view, R.id.fv_switch_show_type, "field 'floatingActionButton'", FloatingActionButton.class);
    view2131755743 = view;
    // Clicks go through a debouncing listener, so rapid repeats do not all reach swtichShowList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swtichShowList(p0);
      }
    });
    target.home_recycleview = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'home_recycleview'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.re_show = Utils.findRequiredView(source, R.id.re_show, "field 're_show'");
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    target.tv_remind_message_center = Utils.findRequiredViewAsType(source, R.id.tv_remind_message_center, "field 'tv_remind_message_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLeftFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bottom_submit_done_btn = null;
    target.floatingActionButton = null;
    target.home_recycleview = null;
    target.sw_layout = null;
    target.re_show = null;
    target.iv_show = null;
    target.tv_remind_message_center = null;

    // Removing the listener drops the anonymous listener's reference to target, so the button no
    // longer keeps the fragment reachable.
    view2131755743.setOnClickListener(null);
    view2131755743 = null;
  }
}
