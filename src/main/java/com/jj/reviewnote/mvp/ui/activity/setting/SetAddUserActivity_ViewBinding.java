/*
 * Binds SetAddUserActivity's two RecyclerViews and its code TextView, and attaches click listeners
 * that forward to pastUtils, toDetail and closeInvite. Each clickable view is kept in a field so
 * that unbind can remove its listener and drop the reference.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetAddUserActivity_ViewBinding implements Unbinder {
  private SetAddUserActivity target;

  /**
   * These three fields hold the clicked views only so that unbind can detach their listeners.
   */
  private View view2131755612;

  private View view2131755615;

  private View view2131755614;

  /**
   * Without an explicit root, lookups start at the decor view, so the content view has to be set
   * first.
   */
  @UiThread
  public SetAddUserActivity_ViewBinding(SetAddUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAddUserActivity_ViewBinding(final SetAddUserActivity target, View source) {
    this.target = target;

    View view;
    target.lv_detail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lv_detail'", RecyclerView.class);
    target.lv_permission = Utils.findRequiredViewAsType(source, R.id.lv_permission, "field 'lv_permission'", RecyclerView.class);
    target.tv_invite_user_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_user_code, "field 'tv_invite_user_code'", TextView.class);
    // Missing ids cause findRequiredView to throw. DebouncingOnClickListener ignores a click that
    // arrives before the previous one has been handled, which keeps double taps from opening two
    // screens.
    view = Utils.findRequiredView(source, R.id.tv_past_to, "method 'pastUtils'");
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pastUtils(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_detail, "method 'toDetail'");
    view2131755615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_invite, "method 'closeInvite'");
    view2131755614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeInvite(p0);
      }
    });
  }

  /**
   * The null check on target makes a second unbind throw instead of dereferencing cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetAddUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_detail = null;
    target.lv_permission = null;
    target.tv_invite_user_code = null;

    // Removing the listeners stops clicks on the detached views from calling the released
    // activity.
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755615.setOnClickListener(null);
    view2131755615 = null;
    view2131755614.setOnClickListener(null);
    view2131755614 = null;
  }
}
