/*
 * Connects a SellCloseMessageActivity to the views of its layout. The constructor looks up two
 * text views, two setting rows and a progress button by id and stores them in the activity's
 * fields. unbind clears those fields again and may run only once per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class SellCloseMessageActivity_ViewBinding implements Unbinder {
  private SellCloseMessageActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set or the required lookups below fail.
   */
  @UiThread
  public SellCloseMessageActivity_ViewBinding(SellCloseMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellCloseMessageActivity_ViewBinding(SellCloseMessageActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view has another type; the
    // quoted field name is what the error message reports.
    target.tv_remind_data = Utils.findRequiredViewAsType(source, R.id.tv_remind_data, "field 'tv_remind_data'", TextView.class);
    target.tv_remind_err_data = Utils.findRequiredViewAsType(source, R.id.tv_remind_err_data, "field 'tv_remind_err_data'", TextView.class);
    target.sv_ali_account = Utils.findRequiredViewAsType(source, R.id.sv_ali_account, "field 'sv_ali_account'", SettingItemView.class);
    target.sv_real_name = Utils.findRequiredViewAsType(source, R.id.sv_real_name, "field 'sv_real_name'", SettingItemView.class);
    target.btn_commit_message = Utils.findRequiredViewAsType(source, R.id.btn_commit_message, "field 'btn_commit_message'", CircularProgressButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellCloseMessageActivity target = this.target;
    // The first unbind nulls target just below, so a second call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_remind_data = null;
    target.tv_remind_err_data = null;
    target.sv_ali_account = null;
    target.sv_real_name = null;
    target.btn_commit_message = null;
  }
}
