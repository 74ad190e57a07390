/*
 * Links TypeWithTypeTitleHolder's heading text field to the item view by id and type, failing when
 * the view is missing. unbind clears target first, so a second call throws IllegalStateException,
 * and then nulls the field.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeWithTypeTitleHolder_ViewBinding implements Unbinder {
  private TypeWithTypeTitleHolder target;

  @UiThread
  public TypeWithTypeTitleHolder_ViewBinding(TypeWithTypeTitleHolder target, View source) {
    this.target = target;

    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeWithTypeTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
  }
}
