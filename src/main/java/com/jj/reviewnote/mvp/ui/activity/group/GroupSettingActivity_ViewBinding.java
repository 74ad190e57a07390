/*
 * Binds the settings activity's ten view fields and its two click handlers to views in its layout,
 * and releases them in unbind. The edit_image view is both a field and a click target, so it is
 * looked up once and then cast. unbind clears every field, detaches both listeners and may be
 * called only once.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class GroupSettingActivity_ViewBinding implements Unbinder {
  private GroupSettingActivity target;

  private View view2131755402;

  private View view2131755411;

  @UiThread
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent or the view is not
    // a SettingItemView.
    target.sv_advice_code = Utils.findRequiredViewAsType(source, R.id.sv_advice_code, "field 'sv_advice_code'", SettingItemView.class);
    target.sv_hid_group = Utils.findRequiredViewAsType(source, R.id.sv_hid_group, "field 'sv_hid_group'", SettingItemView.class);
    target.sv_reset_invite_code = Utils.findRequiredViewAsType(source, R.id.sv_reset_invite_code, "field 'sv_reset_invite_code'", SettingItemView.class);
    target.sv_invite_code_close = Utils.findRequiredViewAsType(source, R.id.sv_invite_code_close, "field 'sv_invite_code_close'", SettingItemView.class);
    target.sv_title = Utils.findRequiredViewAsType(source, R.id.sv_title, "field 'sv_title'", SettingItemView.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", SettingItemView.class);
    target.sv_manager = Utils.findRequiredViewAsType(source, R.id.sv_manager, "field 'sv_manager'", SettingItemView.class);
    target.sv_del_member = Utils.findRequiredViewAsType(source, R.id.sv_del_member, "field 'sv_del_member'", SettingItemView.class);
    // One lookup serves both the field and the editImage handler; castView then checks that the
    // view is a RelativeLayout and throws otherwise.
    view = Utils.findRequiredView(source, R.id.edit_image, "field 'edit_image' and method 'editImage'");
    target.edit_image = Utils.castView(view, R.id.edit_image, "field 'edit_image'", RelativeLayout.class);
    view2131755402 = view;
    // The debounced listener ignores a repeat click while a bound click is still being processed,
    // so a fast double tap does not open the gallery crop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editImage(p0);
      }
    });
    target.iv_headImageCrop = Utils.findRequiredViewAsType(source, R.id.iv_headImageCrop, "field 'iv_headImageCrop'", ImageView.class);
    // The exit row has no field, only the exitGroup(View) handler.
    view = Utils.findRequiredView(source, R.id.re_check_updateu, "method 'exitGroup'");
    view2131755411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitGroup(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSettingActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_advice_code = null;
    target.sv_hid_group = null;
    target.sv_reset_invite_code = null;
    target.sv_invite_code_close = null;
    target.sv_title = null;
    target.sv_content = null;
    target.sv_manager = null;
    target.sv_del_member = null;
    target.edit_image = null;
    target.iv_headImageCrop = null;

    // Detaching the listeners stops later clicks from reaching an unbound activity and drops the
    // listeners' hold on it.
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
    view2131755411.setOnClickListener(null);
    view2131755411 = null;
  }
}
