/*
 * Finds the single SettingItemView in the item layout and stores it in the holder. No click is
 * wired here, so unbind only clears that field and throws if it is called a second time.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class HomeFastSetHolder_ViewBinding implements Unbinder {
  private HomeFastSetHolder target;

  @UiThread
  public HomeFastSetHolder_ViewBinding(HomeFastSetHolder target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not a SettingItemView.
    target.sv_share_to_other = Utils.findRequiredViewAsType(source, R.id.sv_share_to_other, "field 'sv_share_to_other'", SettingItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFastSetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a later unbind call fails at the check above.
    this.target = null;

    target.sv_share_to_other = null;
  }
}
