/*
 * Binds a TypeWithTypeHolder to its row. The constructor fills the two text fields by id and
 * attaches debouncing click listeners. The row item calls toTypeDetail with the clicked view, and
 * the menu area calls showTypeItemMenu with no argument. unbind clears the fields and listeners
 * and may run once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeWithTypeHolder_ViewBinding implements Unbinder {
  private TypeWithTypeHolder target;

  private View reTypeItem;

  /**
   * Both clicked views are kept so unbind can detach the listeners from them.
   */
  private View reTypeClickWith;

  @UiThread
  public TypeWithTypeHolder_ViewBinding(final TypeWithTypeHolder target, View source) {
    this.target = target;

    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'toTypeDetail'");
    reTypeItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTypeDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_type_click_with, "method 'showTypeItemMenu'");
    reTypeClickWith = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because showTypeItemMenu takes no parameter.
        target.showTypeItemMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeWithTypeHolder target = this.target;
    // Clearing target first turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;

    reTypeItem.setOnClickListener(null);
    reTypeItem = null;
    reTypeClickWith.setOnClickListener(null);
    reTypeClickWith = null;
  }
}
