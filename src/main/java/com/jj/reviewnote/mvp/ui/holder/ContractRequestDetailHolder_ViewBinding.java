/*
 * Connects ContractRequestDetailHolder to its layout. It finds the five bound views, sends taps on
 * the agree button to agreeRequest and taps on the whole row to requestPersonDetail. unbind then
 * clears both the fields and the listeners.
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

public class ContractRequestDetailHolder_ViewBinding implements Unbinder {
  private ContractRequestDetailHolder target;

  private View tvAgreeView;
  private View requestItemView;

  @UiThread
  public ContractRequestDetailHolder_ViewBinding(final ContractRequestDetailHolder target, View source) {
    this.target = target;

    View view;
    target.iv_head_image = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'iv_head_image'", ImageView.class);
    target.text_two = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'text_two'", TextView.class);
    // The agree view is both a field and a click target. It is found once as a plain View so the
    // same object can be cast into the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'btn_tv_agree' and method 'agreeRequest'");
    target.btn_tv_agree = Utils.castView(view, R.id.tv_agree, "field 'btn_tv_agree'", TextView.class);
    tvAgreeView = view;
    // The listener is debounced, so a quick double tap on agree calls agreeRequest at most once
    // per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeRequest(p0);
      }
    });
    target.tv_agree_text = Utils.findRequiredViewAsType(source, R.id.tv_has_agree, "field 'tv_agree_text'", TextView.class);
    target.text_two_email = Utils.findRequiredViewAsType(source, R.id.text_two_email, "field 'text_two_email'", TextView.class);
    // re_request_item has no field on the holder; the view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.re_request_item, "method 'requestPersonDetail'");
    requestItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestPersonDetail(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractRequestDetailHolder target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_image = null;
    target.text_two = null;
    target.btn_tv_agree = null;
    target.tv_agree_text = null;
    target.text_two_email = null;

    // Listeners are removed so the views no longer reference the holder after unbinding.
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    requestItemView.setOnClickListener(null);
    requestItemView = null;
  }
}
