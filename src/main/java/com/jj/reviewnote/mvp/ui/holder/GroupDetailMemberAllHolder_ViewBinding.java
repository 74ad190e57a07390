/*
 * Looks up the avatar, name and subtitle views by id and stores them on a
 * GroupDetailMemberAllHolder; no click handlers are attached. unbind nulls those fields and throws
 * IllegalStateException if it is called after the binding is already cleared.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class GroupDetailMemberAllHolder_ViewBinding implements Unbinder {
  private GroupDetailMemberAllHolder target;

  @UiThread
  public GroupDetailMemberAllHolder_ViewBinding(GroupDetailMemberAllHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field, if the layout lacks the id or holds a
    // different view type.
    target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sub_name = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tv_sub_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailMemberAllHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw.
    this.target = null;

    target.iv_head_image = null;
    target.tv_name = null;
    target.tv_sub_name = null;
  }
}
