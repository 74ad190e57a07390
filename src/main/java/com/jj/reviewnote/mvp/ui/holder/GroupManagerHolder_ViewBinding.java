/*
 * Connects a GroupManagerHolder to its item layout. The constructor looks up the avatar, the two
 * texts, the thumb image and the rate area by ID and wires the rate area's click to rate(). unbind
 * clears these fields, detaches the click and throws if it is called a second time.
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

public class GroupManagerHolder_ViewBinding implements Unbinder {
  private GroupManagerHolder target;

  /**
   * Holds the rate view apart from the holder's field so the listener can be removed in unbind.
   */
  private View view7f080063;

  @UiThread
  public GroupManagerHolder_ViewBinding(final GroupManagerHolder target, View source) {
    this.target = target;

    View view;
    target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", AvatarImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sub_name = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tv_sub_name'", TextView.class);
    target.iv_upper = Utils.findRequiredViewAsType(source, R.id.iv_upper, "field 'iv_upper'", ImageView.class);
    // Fetched as a plain View so one reference serves both the typed field and the click wiring.
    // castView then throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.re_rate, "field 're_rate' and method 'rate'");
    target.re_rate = Utils.castView(view, R.id.re_rate, "field 're_rate'", RelativeLayout.class);
    view7f080063 = view;
    // Debounced: repeat clicks are dropped until a re-enable posted to the view runs, so one
    // double tap calls rate() once.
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
    GroupManagerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any second unbind fails at the check above.
    this.target = null;

    target.iv_head_image = null;
    target.tv_name = null;
    target.tv_sub_name = null;
    target.iv_upper = null;
    target.re_rate = null;

    // Detached through the saved reference, because the holder's re_rate was set to null above.
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
  }
}
