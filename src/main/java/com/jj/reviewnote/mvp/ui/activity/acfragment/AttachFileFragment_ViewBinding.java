/*
 * Binds AttachFileFragment's list and no-data label for ButterKnife. The constructor finds each
 * view by id in the inflated source, checks its type and stores it in the fragment. unbind nulls
 * both fields once and throws IllegalStateException if called again. No click listeners are
 * attached, so there is nothing else to release.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AttachFileFragment_ViewBinding implements Unbinder {
  private AttachFileFragment target;

  @UiThread
  public AttachFileFragment_ViewBinding(AttachFileFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_attact_text, "field 'recyclerView'", RecyclerView.class);
    target.tv_type_no_data = Utils.findRequiredViewAsType(source, R.id.tv_type_no_data, "field 'tv_type_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_type_no_data = null;
  }
}
