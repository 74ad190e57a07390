/*
 * Connects the five view fields of MoneyCloseAccountActivity to views found by id under a root
 * view, and clears them on unbind. The single-argument constructor uses the window's decor view as
 * the root, so the content view must already be set. findRequiredViewAsType throws when an id is
 * absent or the view has another type, and the quoted field name identifies which field failed.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.PriceView;
import com.melrovan.review.R;

public class MoneyCloseAccountActivity_ViewBinding implements Unbinder {
  private MoneyCloseAccountActivity target;

  @UiThread
  public MoneyCloseAccountActivity_ViewBinding(MoneyCloseAccountActivity target) {
    // The decor view covers the whole window, so every id from the set content layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyCloseAccountActivity_ViewBinding(MoneyCloseAccountActivity target, View source) {
    this.target = target;

    // The layout must hold a CircularProgressButton at this id; the activity's animation calls
    // depend on that type.
    target.btn_commit_message = Utils.findRequiredViewAsType(source, R.id.btn_commit_message, "field 'btn_commit_message'", CircularProgressButton.class);
    target.pv_top = Utils.findRequiredViewAsType(source, R.id.pv_top, "field 'pv_top'", PriceView.class);
    target.btn_history = Utils.findRequiredViewAsType(source, R.id.btn_history, "field 'btn_history'", Button.class);
    target.tv_has_complete = Utils.findRequiredViewAsType(source, R.id.tv_has_complete, "field 'tv_has_complete'", TextView.class);
    target.tv_has_complete_count = Utils.findRequiredViewAsType(source, R.id.tv_has_complete_count, "field 'tv_has_complete_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyCloseAccountActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer references the activity even
    // while the fields are being nulled.
    this.target = null;

    target.btn_commit_message = null;
    target.pv_top = null;
    target.btn_history = null;
    target.tv_has_complete = null;
    target.tv_has_complete_count = null;
  }
}
