/*
 * Finds the pager and header switch of a TypeLineActivity by id and stores them in its fields,
 * then wires the fv_transla view so a click calls toRulerList. unbind clears both fields and
 * detaches that click listener.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.HeadSwitchView;
import com.melrovan.review.R;

public class TypeLineActivity_ViewBinding implements Unbinder {
  private TypeLineActivity target;

  private View fvTransla;

  @UiThread
  public TypeLineActivity_ViewBinding(TypeLineActivity target) {
    // The window's decor view is the search root for every id bound below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeLineActivity_ViewBinding(final TypeLineActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mPager'", ViewPager.class);
    target.hv_switch = Utils.findRequiredViewAsType(source, R.id.hv_switch, "field 'hv_switch'", HeadSwitchView.class);
    view = Utils.findRequiredView(source, R.id.fv_transla, "method 'toRulerList'");
    fvTransla = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls toRulerList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRulerList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.hv_switch = null;

    // The listener is removed through the stored view reference, which is why fvTransla is kept as
    // a field.
    fvTransla.setOnClickListener(null);
    fvTransla = null;
  }
}
