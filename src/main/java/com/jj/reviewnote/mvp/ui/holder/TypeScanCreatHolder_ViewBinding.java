/*
 * Wires a TypeScanCreatHolder to its item layout. The constructor looks up two text views by id,
 * stores them in the holder's fields, and attaches a click listener to the content container that
 * forwards to onContentClick. unbind reverses both steps and may be called only once per binding.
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

public class TypeScanCreatHolder_ViewBinding implements Unbinder {
  private TypeScanCreatHolder target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View linContentHome;

  @UiThread
  public TypeScanCreatHolder_ViewBinding(final TypeScanCreatHolder target, View source) {
    this.target = target;

    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_content_home, "method 'onContentClick'");
    linContentHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeScanCreatHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;

    linContentHome.setOnClickListener(null);
    linContentHome = null;
  }
}
