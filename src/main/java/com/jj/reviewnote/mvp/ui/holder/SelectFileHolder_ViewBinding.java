/*
 * Wires a SelectFileHolder to its item layout. Four required views go into the holder's icon,
 * title, subtitle and check fields, and the check area and row body each get a debounced click
 * listener that calls onSelectClick or onSelectClickBody. unbind clears the fields and both
 * listeners and may run only once.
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

public class SelectFileHolder_ViewBinding implements Unbinder {
  private SelectFileHolder target;

  /**
   * Holds the check area so that unbind can detach its listener.
   */
  private View view2131756033;

  /**
   * Holds the row body for the same reason.
   */
  private View view2131756029;

  @UiThread
  public SelectFileHolder_ViewBinding(final SelectFileHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a mismatched layout fails as soon as the row is bound.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sbtitle = Utils.findRequiredViewAsType(source, R.id.tv_sbtitle, "field 'tv_sbtitle'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_checked, "method 'onSelectClick'");
    view2131756033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    // The local variable is reused for the second click target. unbind later relies on the stored
    // field, not the local.
    view = Utils.findRequiredView(source, R.id.lin_body, "method 'onSelectClickBody'");
    view2131756029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClickBody(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFileHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_title = null;
    target.tv_sbtitle = null;
    target.iv_select = null;

    // Removing the listeners stops these views from reaching the cleared holder through the
    // anonymous handlers, which capture it.
    view2131756033.setOnClickListener(null);
    view2131756033 = null;
    view2131756029.setOnClickListener(null);
    view2131756029 = null;
  }
}
