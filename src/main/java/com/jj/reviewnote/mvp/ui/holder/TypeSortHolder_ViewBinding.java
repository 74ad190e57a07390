/*
 * Binds a TypeSortHolder's title view by id on construction and clears it in unbind. It binds no
 * clicks.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeSortHolder_ViewBinding implements Unbinder {
  private TypeSortHolder target;

  @UiThread
  public TypeSortHolder_ViewBinding(TypeSortHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or the view is not a TextView.
    target.tv_ana_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_ana_detail_title, "field 'tv_ana_detail_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSortHolder target = this.target;
    // target is nulled on first use, so unbinding twice throws rather than silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ana_detail_title = null;
  }
}
