/*
 * Binds the review screen's bottom bar, remaining-count text, swipe card view and continue button
 * to ReviewActivity. Clicks on four views are routed to matching activity methods, and unbind
 * reverses all of it. Each clicked view is kept in its own field only so unbind can clear its
 * listener, and a second unbind throws.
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

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  private View view2131755160;

  private View view2131755162;

  private View view2131755165;

  private View view2131755166;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // Uses the decor view as the root, so every id below is looked up in the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeFlingAdapterView.class);
    // tv_continue is both a field and a click target, so its one lookup is cast for the field and
    // then reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'continueTest'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    view2131755160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueTest(p0);
      }
    });
    // back, swipeLeft and swipeRight have no activity field. Only the view is found here, and it
    // is kept in its own field so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131755162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swipe_left, "method 'swipeLeft'");
    view2131755165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.swipeLeft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swipe_right, "method 'swipeRight'");
    view2131755166 = view;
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
    ReviewActivity target = this.target;
    // A null target means unbind has already run. The guard stops a second pass from calling
    // setOnClickListener on view fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_bottom = null;
    target.tv_rest = null;
    target.swipeView = null;
    target.tv_continue = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable.
    view2131755160.setOnClickListener(null);
    view2131755160 = null;
    view2131755162.setOnClickListener(null);
    view2131755162 = null;
    view2131755165.setOnClickListener(null);
    view2131755165 = null;
    view2131755166.setOnClickListener(null);
    view2131755166 = null;
  }
}
