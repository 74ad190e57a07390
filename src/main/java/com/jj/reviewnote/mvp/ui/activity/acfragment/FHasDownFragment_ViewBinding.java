/*
 * Binds the views of an FHasDownFragment from a given root view into the fragment's fields. It
 * also wires a debounced click on the switch button to the fragment's swtichShowList method.
 * unbind later clears those fields and the listener. The constructor must run before unbind, and
 * unbind works only once: a second call finds target already null and throws.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class FHasDownFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private FHasDownFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still reach the view that holds the
   * click listener after the fragment fields are nulled.
   */
  private View fvSwitchShowTypeView;

  @UiThread
  public FHasDownFragment_ViewBinding(final FHasDownFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from source or the view
    // has another type, so a layout mismatch fails at bind time rather than on first use.
    target.re_home_need_no_cleck = Utils.findRequiredViewAsType(source, R.id.re_home_need_no_cleck, "field 're_home_need_no_cleck'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type under that id is accepted.
    target.iv_iamge = Utils.findRequiredView(source, R.id.re_show, "field 'iv_iamge'");
    target.tv_remind_message_center = Utils.findRequiredViewAsType(source, R.id.tv_remind_message_center, "field 'tv_remind_message_center'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_bottom_submit_done_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_submit_done_btn, "field 'tv_bottom_submit_done_btn'", ToolBottomBarView.class);
    target.iv_show_home_right = Utils.findRequiredViewAsType(source, R.id.iv_show_home_right, "field 'iv_show_home_right'", ImageView.class);
    View view;
    // Looked up once so the same instance is both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fv_switch_show_type, "field 'fv_switch_show_type' and method 'swtichShowList'");
    target.fv_switch_show_type = Utils.castView(view, R.id.fv_switch_show_type, "field 'fv_switch_show_type'", FloatingActionButton.class);
    fvSwitchShowTypeView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.swtichShowList(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FHasDownFragment target = this.target;
    // Reading target into a local first lets the fields be cleared even though this.target is
    // nulled straight after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_home_need_no_cleck = null;
    target.recyclerView = null;
    target.iv_iamge = null;
    target.tv_remind_message_center = null;
    target.swipeRefreshLayout = null;
    target.tv_bottom_submit_done_btn = null;
    target.iv_show_home_right = null;
    target.fv_switch_show_type = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    fvSwitchShowTypeView.setOnClickListener(null);
    fvSwitchShowTypeView = null;
  }
}
