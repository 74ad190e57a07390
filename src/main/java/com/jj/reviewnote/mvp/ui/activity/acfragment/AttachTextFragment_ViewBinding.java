/*
 * Binds the RecyclerView and the no-data TextView to AttachTextFragment's fields, and nulls them
 * on unbind. A missing or mistyped id in the inflated view makes binding fail. A second unbind
 * throws.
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

public class AttachTextFragment_ViewBinding implements Unbinder {
  private AttachTextFragment target;

  @UiThread
  public AttachTextFragment_ViewBinding(AttachTextFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_attact_text, "field 'recyclerView'", RecyclerView.class);
    target.tv_type_no_data = Utils.findRequiredViewAsType(source, R.id.tv_type_no_data, "field 'tv_type_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a repeated unbind be detected and releases the fragment.
    this.target = null;

    target.recyclerView = null;
    target.tv_type_no_data = null;
  }
}
