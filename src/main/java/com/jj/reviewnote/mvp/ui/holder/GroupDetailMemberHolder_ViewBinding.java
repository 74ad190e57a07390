/*
 * Binds the rank, avatar, name and count views onto a GroupDetailMemberHolder, and routes clicks
 * on lin_content to onContentClick. unbind nulls those fields, detaches the listener and clears
 * the stored view. A second unbind call throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class GroupDetailMemberHolder_ViewBinding implements Unbinder {
  private GroupDetailMemberHolder target;

  /**
   * Holds the content view only so that unbind can detach its listener.
   */
  private View view2131755538;

  @UiThread
  public GroupDetailMemberHolder_ViewBinding(final GroupDetailMemberHolder target, View source) {
    this.target = target;

    View view;
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_complete_count = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'tv_complete_count'", TextView.class);
    // lin_content has no field on the holder, so it is looked up just to attach the listener, and
    // the error text names only the method.
    view = Utils.findRequiredView(source, R.id.lin_content, "method 'onContentClick'");
    view2131755538 = view;
    // The debouncing listener filters rapid repeated taps before the holder's handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind hit the check above.
    this.target = null;

    target.tv_rank = null;
    target.iv_head_image = null;
    target.tv_name = null;
    target.tv_complete_count = null;

    // Detaching the listener removes the anonymous class's reference to the holder before the
    // stored view is released.
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
