/*
 * Binds the detail activity's view fields to views found by id in a source view, and sets them
 * back to null on unbind. The one-argument constructor takes the activity window's decor view as
 * the source and passes it to the two-argument constructor, which does every lookup. unbind drops
 * the target reference, so it works once; a second call throws.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.TagListView;
import com.melrovan.review.R;

public class TestHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind; a null value here means the bindings
   * were already cleared.
   */
  private TestHistoryDetailActivity target;

  @UiThread
  public TestHistoryDetailActivity_ViewBinding(TestHistoryDetailActivity target) {
    // The decor view is the root of the whole window, so each id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHistoryDetailActivity_ViewBinding(TestHistoryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the requested class, so the layout must contain all eleven ids. The field and id names do
    // not always match: recyclerView reads lv_type and linTagView reads lin_filter_2.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    target.tlv_1 = Utils.findRequiredViewAsType(source, R.id.tlv_1, "field 'tlv_1'", TagListView.class);
    target.tlv_2 = Utils.findRequiredViewAsType(source, R.id.tlv_2, "field 'tlv_2'", TagListView.class);
    target.lin_filter_1 = Utils.findRequiredViewAsType(source, R.id.lin_filter_1, "field 'lin_filter_1'", LinearLayout.class);
    target.lin_filter_message = Utils.findRequiredViewAsType(source, R.id.lin_filter_message, "field 'lin_filter_message'", LinearLayout.class);
    target.linTagView = Utils.findRequiredViewAsType(source, R.id.lin_filter_2, "field 'linTagView'", LinearLayout.class);
    target.tv_one_title = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tv_one_title'", TextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_type_name_message = Utils.findRequiredViewAsType(source, R.id.tv_type_name_message, "field 'tv_type_name_message'", TextView.class);
    target.tv_remind_message_center_review = Utils.findRequiredViewAsType(source, R.id.tv_remind_message_center_review, "field 'tv_remind_message_center_review'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestHistoryDetailActivity target = this.target;
    // Copying the field into a local before nulling it lets the second call fail here while the
    // first call can still clear the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the views, so the activity no longer refers to the old
    // view hierarchy.
    target.recyclerView = null;
    target.tlv_1 = null;
    target.tlv_2 = null;
    target.lin_filter_1 = null;
    target.lin_filter_message = null;
    target.linTagView = null;
    target.tv_one_title = null;
    target.tv_type_name = null;
    target.sw_layout = null;
    target.tv_type_name_message = null;
    target.tv_remind_message_center_review = null;
  }
}
