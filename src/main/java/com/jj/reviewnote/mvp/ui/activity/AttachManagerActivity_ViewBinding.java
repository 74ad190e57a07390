/*
 * Binds the tab indicator and pager of the attach-manager screen into the activity's fields by id
 * and clears them on unbind; it sets no click handlers, so nothing else needs releasing.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.melrovan.review.R;

public class AttachManagerActivity_ViewBinding implements Unbinder {
  private AttachManagerActivity target;

  @UiThread
  public AttachManagerActivity_ViewBinding(AttachManagerActivity target) {
    // The window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachManagerActivity_ViewBinding(AttachManagerActivity target, View source) {
    this.target = target;

    // Both ids must exist with these types, or the constructor throws.
    target.moretab_indicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'moretab_indicator'", FixedIndicatorView.class);
    target.moretab_viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'moretab_viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachManagerActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moretab_indicator = null;
    target.moretab_viewPager = null;
  }
}
