/*
 * Finds the four views of TypeAnaActivity in its window and stores them in their fields: three
 * TextViews and the BarChart. unbind nulls all four. The one-argument constructor searches from
 * the decor view, so the content view must already be set. Each lookup is required and throws if
 * its id is missing or the view is of the wrong type. A binding can be cleared only once.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.melrovan.review.R;

public class TypeAnaActivity_ViewBinding implements Unbinder {
  private TypeAnaActivity target;

  @UiThread
  public TypeAnaActivity_ViewBinding(TypeAnaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeAnaActivity_ViewBinding(TypeAnaActivity target, View source) {
    this.target = target;

    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    // The view under bar_chart goes into chart_type_ana, and it must be a BarChart or the cast
    // check throws.
    target.chart_type_ana = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'chart_type_ana'", BarChart.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeAnaActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_data = null;
    target.chart_type_ana = null;
    target.tv_all = null;
    target.tv_type_name = null;
  }
}
