/*
 * Binds a GroupDelHolder's avatar, name, subtitle, arrow image and rate area by id, and sends taps
 * on the rate area to the holder's rate method. unbind nulls every field, detaches that listener
 * and clears the stored view. It throws IllegalStateException if the binding was already cleared.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;
import com.melrovan.review.customviews.AvatarImageView;

public class GroupDelHolder_ViewBinding implements Unbinder {
  private GroupDelHolder target;

  /**
   * Holds the rate area view so that unbind can remove the same listener it attached.
   */
  private View view2131755876;

  @UiThread
  public GroupDelHolder_ViewBinding(final GroupDelHolder target, View source) {
    this.target = target;

    View view;
    // The avatar is required to be an AvatarImageView, so a layout using another view type at this
    // id fails here.
    target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", AvatarImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sub_name = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tv_sub_name'", TextView.class);
    target.iv_upper = Utils.findRequiredViewAsType(source, R.id.iv_upper, "field 'iv_upper'", ImageView.class);
    // One lookup serves both the re_rate field and the click listener, and the description string
    // names both uses in any error it raises.
    view = Utils.findRequiredView(source, R.id.re_rate, "field 're_rate' and method 'rate'");
    target.re_rate = Utils.castView(view, R.id.re_rate, "field 're_rate'", RelativeLayout.class);
    view2131755876 = view;
    // The debouncing listener filters rapid repeated taps, then passes the tapped view to rate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above instead of a second
    // cleanup.
    this.target = null;

    target.iv_head_image = null;
    target.tv_name = null;
    target.tv_sub_name = null;
    target.iv_upper = null;
    target.re_rate = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the holder is
    // no longer reachable from the view.
    view2131755876.setOnClickListener(null);
    view2131755876 = null;
  }
}
