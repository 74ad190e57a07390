/*
 * Connects the search activity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor fills four fields and wires two click listeners; unbind
 * clears them all and may run only once per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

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

public class GroupSearchActivity_ViewBinding implements Unbinder {
  private GroupSearchActivity target;

  private View view2131755192;

  private View view2131755213;

  @UiThread
  public GroupSearchActivity_ViewBinding(GroupSearchActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSearchActivity_ViewBinding(final GroupSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_group, "field 'recyclerView'", RecyclerView.class);
    target.tv_remind_text = Utils.findRequiredViewAsType(source, R.id.tv_remind_text, "field 'tv_remind_text'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'searchGroup'");
    view2131755192 = view;
    // The debouncing listener ignores a click that arrives while another bound click is still
    // being handled, so a fast double tap on the title does not run two searches at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_back, "method 'backHome'");
    view2131755213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.recyclerView = null;
    target.tv_remind_text = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view2131755192.setOnClickListener(null);
    view2131755192 = null;
    view2131755213.setOnClickListener(null);
    view2131755213 = null;
  }
}
