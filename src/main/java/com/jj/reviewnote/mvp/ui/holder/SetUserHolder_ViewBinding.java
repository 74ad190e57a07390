/*
 * Fills three text fields of a SetUserHolder from the row view and routes taps on re_type_item to
 * its setOnItemClick. unbind clears all of this, and a second unbind throws.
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

/**
 * Binds the tutorial row of SetUserHolder and routes re_type_item clicks to setOnItemClick (written in the form
 * Butter Knife generates).
 */
public class SetUserHolder_ViewBinding implements Unbinder {
  private SetUserHolder target;

  private View viewTypeItem;

  @UiThread
  public SetUserHolder_ViewBinding(final SetUserHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and its
    // message names the field. A layout change therefore breaks binding at once, not later.
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'setOnItemClick'");
    // Kept so that unbind can remove the click listener set here.
    viewTypeItem = view;
    // Debouncing drops a tap that arrives while another tap is still pending on the main thread,
    // so a double tap calls setOnItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which lets the null check above catch a second unbind.
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;
    target.tv_tag = null;

    viewTypeItem.setOnClickListener(null);
    viewTypeItem = null;
  }
}
