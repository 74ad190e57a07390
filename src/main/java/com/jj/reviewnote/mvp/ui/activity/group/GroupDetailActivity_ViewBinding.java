/*
 * Connects GroupDetailActivity's two text views and join bar to its fields, and its join button to
 * addGroup. The constructor looks up each id under the given root and throws if a view is missing
 * or has the wrong type. unbind nulls those fields and removes the button's listener. A second
 * unbind call throws IllegalStateException because target has already been cleared.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  private View btnAddGroupView;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_sub_view = Utils.findRequiredViewAsType(source, R.id.tv_sub_view, "field 'tv_sub_view'", TextView.class);
    target.tv_sub2_content = Utils.findRequiredViewAsType(source, R.id.tv_sub2_content, "field 'tv_sub2_content'", TextView.class);
    target.re_add_group = Utils.findRequiredViewAsType(source, R.id.re_add_group, "field 're_add_group'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_addGroup, "method 'addGroup'");
    btnAddGroupView = view;
    // Butterknife's debouncing listener ignores a click that arrives while a previous one is still
    // pending, so a quick double tap sends one join request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGroup(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sub_view = null;
    target.tv_sub2_content = null;
    target.re_add_group = null;

    // The button view is kept only so its listener can be removed here.
    btnAddGroupView.setOnClickListener(null);
    btnAddGroupView = null;
  }
}
