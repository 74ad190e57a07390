/*
 * Binds SettingShareActivity's type item, share button and code field to layout views, and sends
 * button clicks to getShareNote. The button view is also kept in its own field, so unbind can
 * still remove its listener after the activity's fields are nulled. unbind may run only once per
 * binding.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class SettingShareActivity_ViewBinding implements Unbinder {
  private SettingShareActivity target;

  /**
   * Kept apart from target.btn_get_share because unbind clears the target's fields first but still
   * has to detach the listener.
   */
  private View btnGetShareView;

  @UiThread
  public SettingShareActivity_ViewBinding(SettingShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingShareActivity_ViewBinding(final SettingShareActivity target, View source) {
    this.target = target;

    View view;
    target.sv_set_type = Utils.findRequiredViewAsType(source, R.id.sv_set_type, "field 'sv_set_type'", SettingItemView.class);
    // Looked up as a plain View and then cast, so one reference serves the field, the click
    // listener and btnGetShareView.
    view = Utils.findRequiredView(source, R.id.btn_get_share, "field 'btn_get_share' and method 'getShareNote'");
    target.btn_get_share = Utils.castView(view, R.id.btn_get_share, "field 'btn_get_share'", Button.class);
    btnGetShareView = view;
    // DebouncingOnClickListener ignores clicks that arrive while one is still being handled, so a
    // quick double tap calls getShareNote once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getShareNote(clicked);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_set_type = null;
    target.btn_get_share = null;
    target.et_code = null;

    // Removing the listener drops its reference to the activity, which it captured as the final
    // target above.
    btnGetShareView.setOnClickListener(null);
    btnGetShareView = null;
  }
}
