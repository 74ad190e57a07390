/*
 * Binds AnaNewReviewFragment's views for ButterKnife. The constructor finds each view by id in the
 * inflated source, casts it to the field's type and stores it in the fragment. It also gives the
 * four tappable labels debouncing click listeners that call the fragment's handlers, and keeps
 * those views here. unbind nulls every fragment field, detaches the listeners and may run only
 * once.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melrovan.review.R;

public class AnaNewReviewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AnaNewReviewFragment target;

  /**
   * Kept only so unbind can remove the period label's click listener; the next three view fields
   * do the same for the day, week and month labels.
   */
  private View view2131755724;

  private View view2131755725;

  private View view2131755726;

  private View view2131755727;

  @UiThread
  public AnaNewReviewFragment_ViewBinding(final AnaNewReviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than as a later null.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'lineChart'", LineChart.class);
    // The description names both the field and the click method and appears in the error message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_data_during, "field 'tv_data_during' and method 'showSetDuringMenu'");
    target.tv_data_during = Utils.castView(view, R.id.tv_data_during, "field 'tv_data_during'", TextView.class);
    view2131755724 = view;
    // DebouncingOnClickListener ignores clicks arriving right after one it has just handled, so a
    // fast double tap calls showSetDuringMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSetDuringMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tv_day' and method 'dayClick'");
    target.tv_day = Utils.castView(view, R.id.tv_day, "field 'tv_day'", TextView.class);
    view2131755725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'weekClick'");
    target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", TextView.class);
    view2131755726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weekClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'monthClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    view2131755727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthClick(p0);
      }
    });
    target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
    target.tv_title_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_title_all'", TextView.class);
    target.re_holder = Utils.findRequiredViewAsType(source, R.id.re_holder, "field 're_holder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnaNewReviewFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.tv_data_during = null;
    target.tv_day = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_per = null;
    target.tv_title_all = null;
    target.re_holder = null;

    // Listeners are removed through the stored views because the fragment fields were already
    // nulled above and can no longer reach them.
    view2131755724.setOnClickListener(null);
    view2131755724 = null;
    view2131755725.setOnClickListener(null);
    view2131755725 = null;
    view2131755726.setOnClickListener(null);
    view2131755726 = null;
    view2131755727.setOnClickListener(null);
    view2131755727 = null;
  }
}
