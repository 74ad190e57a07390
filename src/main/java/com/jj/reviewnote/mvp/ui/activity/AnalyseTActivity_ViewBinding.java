/*
 * Looks up the analysis screen's views by id under a root view, stores eight of them in the
 * activity's fields and attaches click handlers that forward to the activity's methods. The
 * constructor does all the binding at once, and unbind reverses it and may run only once. Views
 * that only carry a click handler are kept in this class's own fields so unbind can detach their
 * listeners, since each listener holds the activity.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;
import com.viewpagerindicator.CirclePageIndicator;

public class AnalyseTActivity_ViewBinding implements Unbinder {
  private AnalyseTActivity target;

  /**
   * Each of these eight fields keeps a view that got a click listener, only so unbind can clear
   * that listener; three of them are also the activity's title fields.
   */
  private View tvTitleThreeView;
  private View tvTitleTwoView;
  private View tvTitleOneView;
  private View reMenuHomeView;
  private View reSubTitleOneView;
  private View reSubTitleTwoView;
  private View rePreView;
  private View reNextView;

  @UiThread
  public AnalyseTActivity_ViewBinding(AnalyseTActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalyseTActivity_ViewBinding(final AnalyseTActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a layout without it
    // fails at bind time instead of later; castView likewise throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_three, "field 'tv_title_three' and method 'clickNoReview'");
    target.tv_title_three = Utils.castView(view, R.id.tv_title_three, "field 'tv_title_three'", TextView.class);
    tvTitleThreeView = view;
    // The debouncing listener drops any further click on any debounced view until the main thread
    // runs its re-enable step, so a fast double tap reaches clickNoReview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoReview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_two, "field 'tv_title_two' and method 'clickReviewPlan'");
    target.tv_title_two = Utils.castView(view, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    tvTitleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReviewPlan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_one, "field 'tv_title_one' and method 'clickCreatNote'");
    target.tv_title_one = Utils.castView(view, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    tvTitleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreatNote(p0);
      }
    });
    // These five views get no listener, so they are only assigned here and nulled in unbind.
    target.tv_bg1 = Utils.findRequiredViewAsType(source, R.id.tv_bg1, "field 'tv_bg1'", TextView.class);
    target.tv_bg2 = Utils.findRequiredViewAsType(source, R.id.tv_bg2, "field 'tv_bg2'", TextView.class);
    target.tv_bg3 = Utils.findRequiredViewAsType(source, R.id.tv_bg3, "field 'tv_bg3'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    // From here on the views only need a click handler, so there is no cast and the activity gets
    // no field for them.
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'back'");
    reMenuHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_subTitleOne, "method 'backToToday'");
    reSubTitleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToToday(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_subTitleTwo, "method 'selectData'");
    reSubTitleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_show_pre, "method 'showPre'");
    rePreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPre(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_show_next, "method 'showNext'");
    reNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNext(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseTActivity target = this.target;
    // A second unbind call throws here instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_three = null;
    target.tv_title_two = null;
    target.tv_title_one = null;
    target.tv_bg1 = null;
    target.tv_bg2 = null;
    target.tv_bg3 = null;
    target.mPager = null;
    target.mIndicator = null;

    // Each anonymous listener captured the activity, so removing it stops a view that outlives the
    // activity from keeping it reachable.
    tvTitleThreeView.setOnClickListener(null);
    tvTitleThreeView = null;
    tvTitleTwoView.setOnClickListener(null);
    tvTitleTwoView = null;
    tvTitleOneView.setOnClickListener(null);
    tvTitleOneView = null;
    reMenuHomeView.setOnClickListener(null);
    reMenuHomeView = null;
    reSubTitleOneView.setOnClickListener(null);
    reSubTitleOneView = null;
    reSubTitleTwoView.setOnClickListener(null);
    reSubTitleTwoView = null;
    rePreView.setOnClickListener(null);
    rePreView = null;
    reNextView.setOnClickListener(null);
    reNextView = null;
  }
}
