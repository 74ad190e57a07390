/*
 * Links the recyclerView field of TypeSortActivity to the R.id.lv_type view and clears it again.
 * The one-argument constructor searches the window's decor view, and unbind is allowed only once
 * per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeSortActivity_ViewBinding implements Unbinder {
  private TypeSortActivity target;

  @UiThread
  public TypeSortActivity_ViewBinding(TypeSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeSortActivity_ViewBinding(TypeSortActivity target, View source) {
    this.target = target;

    // Throws if lv_type is missing from the layout or is not a RecyclerView, so a layout mismatch
    // shows up at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSortActivity target = this.target;
    // target is cleared after the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
