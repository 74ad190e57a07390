/*
 * Binds HomeReviewActivity's fields to views from its layout and attaches click handlers that call
 * the activity's methods. Construction looks up each required view, casts it into the matching
 * target field, and wraps clicks in ButterKnife's debouncing listener. Views that carry a click
 * handler are also kept in private view_ fields. unbind uses those to detach the listeners and
 * clears every target field, and it may be called only once.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

/**
 * The binding ButterKnife 8.8.1 generates for HomeReviewActivity, written out by hand because the
 * annotation processor does not run on this project.
 */
public class HomeReviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null state to detect a second call.
   */
  private HomeReviewActivity target;

  /**
   * Each view_ field keeps a clicked view so unbind can remove its listener. Some views, such as
   * iv_back, have no field on the activity and are reachable only through these references.
   */
  private View view_re_swipe_holder;

  private View view_tv_continue;

  private View view_re_right;

  private View view_iv_more_fun;

  private View view_iv_back;

  private View view_iv_lin_bottom_remember;

  private View view_iv_lin_bottom_forget;

  private View view_iv_show_chart;

  @UiThread
  public HomeReviewActivity_ViewBinding(HomeReviewActivity target) {
    // Searches the whole window through the decor view, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeReviewActivity_ViewBinding(final HomeReviewActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // missing or the view has the wrong type, so a layout change surfaces at bind time.
    target.tv_complete_text = Utils.findRequiredViewAsType(source, R.id.tv_complete_text, "field 'tv_complete_text'", TextView.class);
    // The description names both the field and the method, so an error message points at both uses
    // of re_swipe_holder.
    view = Utils.findRequiredView(source, R.id.re_swipe_holder, "field 're_swipe_holder' and method 'swipeLeft'");
    target.re_swipe_holder = Utils.castView(view, R.id.re_swipe_holder, "field 're_swipe_holder'", RelativeLayout.class);
    view_re_swipe_holder = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // calls swipeLeft once. The same wrapping is used for every handler below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swipeLeft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'continueTest'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    view_tv_continue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueTest(p0);
      }
    });
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.tv_com_progress = Utils.findRequiredViewAsType(source, R.id.tv_com_progress, "field 'tv_com_progress'", TextView.class);
    target.tv_left_text = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_right, "field 're_right' and method 'onRightClick'");
    target.re_right = Utils.castView(view, R.id.re_right, "field 're_right'", RelativeLayout.class);
    view_re_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
    target.re_content_bg = Utils.findRequiredViewAsType(source, R.id.re_content_bg, "field 're_content_bg'", RelativeLayout.class);
    target.tv_test_name = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tv_test_name'", TextView.class);
    target.re_swipe_right = Utils.findRequiredViewAsType(source, R.id.re_swipe_right, "field 're_swipe_right'", LinearLayout.class);
    target.iv_swipe_right = Utils.findRequiredViewAsType(source, R.id.iv_swipe_right, "field 'iv_swipe_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_fun, "field 'iv_more_fun' and method 'setMoreFunc'");
    target.iv_more_fun = Utils.castView(view, R.id.iv_more_fun, "field 'iv_more_fun'", ImageView.class);
    view_iv_more_fun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMoreFunc(p0);
      }
    });
    // v_block is bound as a plain View with no cast because its field type is View.
    target.v_block = Utils.findRequiredView(source, R.id.v_block, "field 'v_block'");
    // iv_back is bound only for its click method, so no activity field is set; the view is kept
    // only in view_iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lin_bottom_remember, "method 'onRemeberIconClick'");
    view_iv_lin_bottom_remember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemeberIconClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lin_bottom_forget, "method 'onForgetIconClick'");
    view_iv_lin_bottom_forget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetIconClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_chart, "method 'toTestHistoryActivity'");
    view_iv_show_chart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, toTestHistoryActivity takes no argument, so the clicked view
        // is not passed on.
        target.toTestHistoryActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeReviewActivity target = this.target;
    // A second call throws IllegalStateException. target is cleared before the fields so that rule
    // holds even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the activity no longer holds its views after
    // unbinding.
    target.tv_complete_text = null;
    target.re_swipe_holder = null;
    target.tv_continue = null;
    target.lin_bottom = null;
    target.tv_com_progress = null;
    target.tv_left_text = null;
    target.tv_rest = null;
    target.re_right = null;
    target.re_content_bg = null;
    target.tv_test_name = null;
    target.re_swipe_right = null;
    target.iv_swipe_right = null;
    target.iv_more_fun = null;
    target.v_block = null;

    // Each listener is removed before its reference is dropped, so the anonymous listener, which
    // captures the activity, is no longer attached to the view.
    view_re_swipe_holder.setOnClickListener(null);
    view_re_swipe_holder = null;
    view_tv_continue.setOnClickListener(null);
    view_tv_continue = null;
    view_re_right.setOnClickListener(null);
    view_re_right = null;
    view_iv_more_fun.setOnClickListener(null);
    view_iv_more_fun = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_lin_bottom_remember.setOnClickListener(null);
    view_iv_lin_bottom_remember = null;
    view_iv_lin_bottom_forget.setOnClickListener(null);
    view_iv_lin_bottom_forget = null;
    view_iv_show_chart.setOnClickListener(null);
    view_iv_show_chart = null;
  }
}
