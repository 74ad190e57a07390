/*
 * Binds tv_message and the btn_get_share button of SetCheckOutActivity under a root view, and a
 * click on the button calls the activity's checkOutData. The button is held so unbind can detach
 * its listener; unbind works once per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetCheckOutActivity_ViewBinding implements Unbinder {
  private SetCheckOutActivity target;

  private View btnGetShare;

  @UiThread
  public SetCheckOutActivity_ViewBinding(SetCheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCheckOutActivity_ViewBinding(final SetCheckOutActivity target, View source) {
    this.target = target;

    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_share, "method 'checkOutData'");
    btnGetShare = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkOutData(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCheckOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;

    // Detaching the listener keeps a late click from reaching the released activity.
    btnGetShare.setOnClickListener(null);
    btnGetShare = null;
  }
}
