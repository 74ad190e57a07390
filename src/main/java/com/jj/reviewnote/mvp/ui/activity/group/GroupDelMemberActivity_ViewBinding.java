/*
 * Binds the member list, hint text and swipe layout of a GroupDelMemberActivity by id, and clears
 * them in unbind. The constructor only assigns fields; no listeners are set here, because the
 * refresh listener is added by the activity itself. unbind clears target first and throws if it is
 * already null, so it can succeed only once.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class GroupDelMemberActivity_ViewBinding implements Unbinder {
  private GroupDelMemberActivity target;

  @UiThread
  public GroupDelMemberActivity_ViewBinding(GroupDelMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDelMemberActivity_ViewBinding(GroupDelMemberActivity target, View source) {
    this.target = target;

    // Each lookup checks both the id and the class. A layout missing any of the three views, or
    // using another class for one of them, throws during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_group, "field 'recyclerView'", RecyclerView.class);
    target.tv_remind_text = Utils.findRequiredViewAsType(source, R.id.tv_remind_text, "field 'tv_remind_text'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first and the activity's view fields can still
    // be cleared.
    GroupDelMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity with no view references after unbinding.
    target.recyclerView = null;
    target.tv_remind_text = null;
    target.swipeRefreshLayout = null;
  }
}
