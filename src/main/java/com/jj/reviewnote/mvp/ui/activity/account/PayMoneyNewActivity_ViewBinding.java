/*
 * Binds the pay screen's views to fields of PayMoneyNewActivity with ButterKnife, and clears them
 * again. The one-argument constructor searches under the window's decor view, while the
 * two-argument one fills seven fields from any root view. unbind nulls the same seven fields. It
 * works once per binding, because a second call finds the target already cleared and throws.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.LeftAndRightItemView;
import com.melrovan.review.R;

public class PayMoneyNewActivity_ViewBinding implements Unbinder {
  private PayMoneyNewActivity target;

  @UiThread
  public PayMoneyNewActivity_ViewBinding(PayMoneyNewActivity target) {
    // The decor view holds the inflated layout only after the activity's content view is set, so
    // build the binding after that point or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMoneyNewActivity_ViewBinding(PayMoneyNewActivity target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing or the view has a different type, ButterKnife
    // throws, and the quoted field description names the culprit in the message.
    target.tv_pay_2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_2, "field 'tv_pay_2'", TextView.class);
    target.tv_sell_name = Utils.findRequiredViewAsType(source, R.id.tv_sell_name, "field 'tv_sell_name'", TextView.class);
    target.iv_check_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_check_zhifubao, "field 'iv_check_zhifubao'", ImageView.class);
    target.iv_check_weixin = Utils.findRequiredViewAsType(source, R.id.iv_check_weixin, "field 'iv_check_weixin'", ImageView.class);
    target.lr_1 = Utils.findRequiredViewAsType(source, R.id.lr_1, "field 'lr_1'", LeftAndRightItemView.class);
    target.lr_2 = Utils.findRequiredViewAsType(source, R.id.lr_2, "field 'lr_2'", LeftAndRightItemView.class);
    target.lr_3 = Utils.findRequiredViewAsType(source, R.id.lr_3, "field 'lr_3'", LeftAndRightItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields marks this binding as spent, so a repeated unbind
    // reaches the IllegalStateException above.
    this.target = null;

    target.tv_pay_2 = null;
    target.tv_sell_name = null;
    target.iv_check_zhifubao = null;
    target.iv_check_weixin = null;
    target.lr_1 = null;
    target.lr_2 = null;
    target.lr_3 = null;
  }
}
