/*
 * Binds ten views of the detail activity and wires two click handlers. re_edit calls editAccout,
 * and re_back calls finish(View). Both handlers use ButterKnife's DebouncingOnClickListener. The
 * clicked views are kept in fields so that unbind can detach their listeners after clearing the
 * target's view fields.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.PersonCardView;
import com.melrovan.review.R;

public class GroupMemberDetailActivity_ViewBinding implements Unbinder {
  private GroupMemberDetailActivity target;

  /**
   * Kept so unbind can remove the click listener; re_edit's field on the target is cleared
   * separately.
   */
  private View reEditView;

  /**
   * re_back has no field on the target, so this reference is the only way to reach its listener
   * later.
   */
  private View reBackView;

  @UiThread
  public GroupMemberDetailActivity_ViewBinding(GroupMemberDetailActivity target) {
    // The decor view serves as the root, so every view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberDetailActivity_ViewBinding(final GroupMemberDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.pcv_1 = Utils.findRequiredViewAsType(source, R.id.pcv_1, "field 'pcv_1'", PersonCardView.class);
    target.pcv_2 = Utils.findRequiredViewAsType(source, R.id.pcv_2, "field 'pcv_2'", PersonCardView.class);
    target.pcv_3 = Utils.findRequiredViewAsType(source, R.id.pcv_3, "field 'pcv_3'", PersonCardView.class);
    target.iv_headImageCrop = Utils.findRequiredViewAsType(source, R.id.iv_headImageCrop, "field 'iv_headImageCrop'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_begin_use = Utils.findRequiredViewAsType(source, R.id.tv_begin_use, "field 'tv_begin_use'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_user_end = Utils.findRequiredViewAsType(source, R.id.tv_user_end, "field 'tv_user_end'", TextView.class);
    target.lin_holder = Utils.findRequiredViewAsType(source, R.id.lin_holder, "field 'lin_holder'", LinearLayout.class);
    // re_edit is both a field and a click source, so it is found once as a View and then cast; the
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.re_edit, "field 're_edit' and method 'editAccout'");
    target.re_edit = Utils.castView(view, R.id.re_edit, "field 're_edit'", RelativeLayout.class);
    reEditView = view;
    // The debouncing listener drops clicks that arrive right after a previous one, so a double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAccout(p0);
      }
    });
    // re_back binds only a method, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.re_back, "method 'finish'");
    reBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the View overload, which finishes the activity.
        target.finish(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberDetailActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pcv_1 = null;
    target.pcv_2 = null;
    target.pcv_3 = null;
    target.iv_headImageCrop = null;
    target.tv_username = null;
    target.tv_begin_use = null;
    target.sw_layout = null;
    target.tv_user_end = null;
    target.lin_holder = null;
    target.re_edit = null;

    // Listeners are removed because each one holds the target through its anonymous class.
    reEditView.setOnClickListener(null);
    reEditView = null;
    reBackView.setOnClickListener(null);
    reBackView = null;
  }
}
