/*
 * ButterKnife binder for HomeReviewActivity. It assigns lin_bottom, tv_rest, swipeView and
 * tv_continue from the root view. It wires debounced clicks on tv_continue, iv_back, iv_swipe_left
 * and iv_swipe_right to the activity's continueTest, back, swipeLeft and swipeRight. unbind clears
 * the fields and detaches every listener, and may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.melrovan.review.R;

public class HomeReviewActivity_ViewBinding implements Unbinder {
  private HomeReviewActivity target;

  private View tvContinueView;

  /**
   * iv_back, iv_swipe_left and iv_swipe_right have no activity field. These references exist only
   * so unbind can detach their listeners.
   */
  private View backView;

  private View swipeLeftView;

  private View swipeRightView;

  @UiThread
  public HomeReviewActivity_ViewBinding(HomeReviewActivity target) {
    // Binds against the decor view, so ids anywhere in the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeReviewActivity_ViewBinding(final HomeReviewActivity target, View source) {
    this.target = target;

    View view;
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeFlingAdapterView.class);
    // tv_continue is both a field and a click target. It is found once, cast to TextView, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'continueTest'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueTest(p0);
      }
    });
    // Required even though it only carries a handler: a layout without iv_back makes the
    // constructor throw.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swipe_left, "method 'swipeLeft'");
    swipeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swipeLeft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swipe_right, "method 'swipeRight'");
    swipeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swipeRight(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeReviewActivity target = this.target;
    // Clearing target on the first call makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_bottom = null;
    target.tv_rest = null;
    target.swipeView = null;
    // Only the four field views are cleared on the activity. The handler-only views are released
    // below by removing their listeners.
    target.tv_continue = null;

    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    backView.setOnClickListener(null);
    backView = null;
    swipeLeftView.setOnClickListener(null);
    swipeLeftView = null;
    swipeRightView.setOnClickListener(null);
    swipeRightView = null;
  }
}
