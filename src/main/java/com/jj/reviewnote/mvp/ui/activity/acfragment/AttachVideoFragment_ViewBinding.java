/*
 * Butter Knife binding for AttachVideoFragment: the constructor looks up the list and the no-data
 * label in the inflated view and stores them in the fragment's fields, and unbind clears both
 * again.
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

public class AttachVideoFragment_ViewBinding implements Unbinder {
  private AttachVideoFragment target;

  @UiThread
  public AttachVideoFragment_ViewBinding(AttachVideoFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_attact_text, "field 'recyclerView'", RecyclerView.class);
    target.tv_type_no_data = Utils.findRequiredViewAsType(source, R.id.tv_type_no_data, "field 'tv_type_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachVideoFragment target = this.target;
    // A second unbind fails here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_type_no_data = null;
  }
}
