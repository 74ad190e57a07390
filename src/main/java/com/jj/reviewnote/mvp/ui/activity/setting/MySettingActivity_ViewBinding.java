/*
 * Connects MySettingActivity's view fields to views found under a source view and wires two
 * debounced click methods: sv_about_us to showAboutUs and re_account to showAccountDetail. The
 * constructor does all the lookups, and unbind undoes them once. After unbind, the activity's view
 * fields are null and the two listeners are removed.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards; unbind checks it to detect a second
   * call.
   */
  private MySettingActivity target;

  /**
   * The clicked views are kept in fields so that unbind can remove their listeners later.
   */
  private View view2131755493;

  private View view2131755465;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    // Reused for the two views that also get click listeners.
    View view;
    // ButterKnife's required lookup throws when the id is missing or the view has another type;
    // the quoted text names the field in that error.
    target.sv_recover_backup = Utils.findRequiredViewAsType(source, R.id.sv_recover_backup, "field 'sv_recover_backup'", SettingItemView.class);
    target.sv_notice = Utils.findRequiredViewAsType(source, R.id.sv_notice, "field 'sv_notice'", SettingItemView.class);
    target.sv_content_size = Utils.findRequiredViewAsType(source, R.id.sv_content_size, "field 'sv_content_size'", SettingItemView.class);
    target.sv_update_account = Utils.findRequiredViewAsType(source, R.id.sv_update_account, "field 'sv_update_account'", SettingItemView.class);
    target.sv_upload_attach = Utils.findRequiredViewAsType(source, R.id.sv_upload_attach, "field 'sv_upload_attach'", SettingItemView.class);
    target.set_delete_uploaded = Utils.findRequiredViewAsType(source, R.id.set_delete_uploaded, "field 'set_delete_uploaded'", SettingItemView.class);
    target.sv_feadback = Utils.findRequiredViewAsType(source, R.id.sv_feadback, "field 'sv_feadback'", SettingItemView.class);
    target.sv_rate_us = Utils.findRequiredViewAsType(source, R.id.sv_rate_us, "field 'sv_rate_us'", SettingItemView.class);
    // sv_about_us is fetched untyped and then cast, because the same view also receives the
    // showAboutUs listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.sv_about_us, "field 'sv_about_us' and method 'showAboutUs'");
    target.sv_about_us = Utils.castView(view, R.id.sv_about_us, "field 'sv_about_us'", SettingItemView.class);
    view2131755493 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables, so
    // a quick double tap calls showAboutUs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAboutUs(p0);
      }
    });
    target.sv_custom_set = Utils.findRequiredViewAsType(source, R.id.sv_custom_set, "field 'sv_custom_set'", SettingItemView.class);
    target.sv_share = Utils.findRequiredViewAsType(source, R.id.sv_share, "field 'sv_share'", SettingItemView.class);
    target.sv_store = Utils.findRequiredViewAsType(source, R.id.sv_store, "field 'sv_store'", SettingItemView.class);
    target.sv_sell = Utils.findRequiredViewAsType(source, R.id.sv_sell, "field 'sv_sell'", SettingItemView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_usertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'tv_usertype'", TextView.class);
    target.sv_rich_editor = Utils.findRequiredViewAsType(source, R.id.sv_rich_editor, "field 'sv_rich_editor'", SettingItemView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.sv_excel = Utils.findRequiredViewAsType(source, R.id.sv_excel, "field 'sv_excel'", SettingItemView.class);
    target.sv_tea = Utils.findRequiredViewAsType(source, R.id.sv_tea, "field 'sv_tea'", SettingItemView.class);
    target.sv_custom_review = Utils.findRequiredViewAsType(source, R.id.sv_custom_review, "field 'sv_custom_review'", SettingItemView.class);
    target.sv_lab = Utils.findRequiredViewAsType(source, R.id.sv_lab, "field 'sv_lab'", SettingItemView.class);
    target.sv_sell_buy = Utils.findRequiredViewAsType(source, R.id.sv_sell_buy, "field 'sv_sell_buy'", SettingItemView.class);
    target.sv_becom_seller = Utils.findRequiredViewAsType(source, R.id.sv_becom_seller, "field 'sv_becom_seller'", SettingItemView.class);
    target.sv_note_block = Utils.findRequiredViewAsType(source, R.id.sv_note_block, "field 'sv_note_block'", SettingItemView.class);
    target.sv_share_to_other = Utils.findRequiredViewAsType(source, R.id.sv_share_to_other, "field 'sv_share_to_other'", SettingItemView.class);
    target.sv_note_theme = Utils.findRequiredViewAsType(source, R.id.sv_note_theme, "field 'sv_note_theme'", SettingItemView.class);
    target.sv_check_out_data = Utils.findRequiredViewAsType(source, R.id.sv_check_out_data, "field 'sv_check_out_data'", SettingItemView.class);
    target.sv_end_time = Utils.findRequiredViewAsType(source, R.id.sv_end_time, "field 'sv_end_time'", SettingItemView.class);
    // re_account has no field in the activity and is looked up only to attach showAccountDetail.
    view = Utils.findRequiredView(source, R.id.re_account, "method 'showAccountDetail'");
    view2131755465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAccountDetail(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding is marked as used even if a later step
    // fails.
    this.target = null;

    // Each bound field is nulled so the activity no longer refers to these views.
    target.sv_recover_backup = null;
    target.sv_notice = null;
    target.sv_content_size = null;
    target.sv_update_account = null;
    target.sv_upload_attach = null;
    target.set_delete_uploaded = null;
    target.sv_feadback = null;
    target.sv_rate_us = null;
    target.sv_about_us = null;
    target.sv_custom_set = null;
    target.sv_share = null;
    target.sv_store = null;
    target.sv_sell = null;
    target.iv_head = null;
    target.tv_username = null;
    target.tv_usertype = null;
    target.sv_rich_editor = null;
    target.tv_logout = null;
    target.sv_excel = null;
    target.sv_tea = null;
    target.sv_custom_review = null;
    target.sv_lab = null;
    target.sv_sell_buy = null;
    target.sv_becom_seller = null;
    target.sv_note_block = null;
    target.sv_share_to_other = null;
    target.sv_note_theme = null;
    target.sv_check_out_data = null;
    target.sv_end_time = null;

    // Both stored views lose their listeners, and then the references themselves are dropped.
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
    view2131755465.setOnClickListener(null);
    view2131755465 = null;
  }
}
