/*
 * ButterKnife binder for AccountDetailActivity: the constructor finds every annotated view under
 * the given root and stores it in the activity's fields. It also attaches debounced click
 * listeners that call back and editProfit. unbind reverses both, nulling the fields and removing
 * the listeners. The activity must already have its layout set when this is constructed, and
 * unbind may run only once.
 */
package com.melrovan.review.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  /**
   * Keeps the view that received the back listener so unbind can detach it; the next field does
   * the same for the edit listener.
   */
  private View view2131755249;

  private View view2131755250;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted name is what
    // that error message reports.
    target.tv_restflow_detail = Utils.findRequiredViewAsType(source, R.id.tv_restflow_detail, "field 'tv_restflow_detail'", TextView.class);
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
    target.iv_account2 = Utils.findRequiredViewAsType(source, R.id.iv_account2, "field 'iv_account2'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_begin_use = Utils.findRequiredViewAsType(source, R.id.tv_begin_use, "field 'tv_begin_use'", TextView.class);
    target.tv_all_item = Utils.findRequiredViewAsType(source, R.id.tv_all_item, "field 'tv_all_item'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_headImageCrop = Utils.findRequiredViewAsType(source, R.id.iv_headImageCrop, "field 'iv_headImageCrop'", ImageView.class);
    target.tv_all_percent = Utils.findRequiredViewAsType(source, R.id.tv_all_percent, "field 'tv_all_percent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_back, "method 'back'");
    view2131755249 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_edit, "method 'editProfit'");
    view2131755250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here with IllegalStateException instead of
    // failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_restflow_detail = null;
    target.iv_account = null;
    target.iv_account2 = null;
    target.tv_username = null;
    target.tv_begin_use = null;
    target.tv_all_item = null;
    target.tv_price = null;
    target.iv_headImageCrop = null;
    target.tv_all_percent = null;

    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131755250.setOnClickListener(null);
    view2131755250 = null;
  }
}
