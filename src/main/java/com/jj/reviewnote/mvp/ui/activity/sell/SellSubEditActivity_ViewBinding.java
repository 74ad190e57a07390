/*
 * Binds the editor view of the sub-edit screen to its field and clears it again on unbind. One
 * instance is tied to one activity until unbind() is called.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.FastEditContenView;
import com.melrovan.review.R;

public class SellSubEditActivity_ViewBinding implements Unbinder {
  private SellSubEditActivity target;

  @UiThread
  public SellSubEditActivity_ViewBinding(SellSubEditActivity target) {
    // With no root given, the window's decor view is searched, so the whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellSubEditActivity_ViewBinding(SellSubEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FastEditContenView,
    // so a mismatched layout fails at bind time.
    target.fv_fragment_edit_note = Utils.findRequiredViewAsType(source, R.id.fv_fragment_edit_note, "field 'fv_fragment_edit_note'", FastEditContenView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellSubEditActivity target = this.target;
    // Unbinding twice throws, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the activity release the editor view after unbinding.
    target.fv_fragment_edit_note = null;
  }
}
