/*
 * Binds the RecyclerView and the no-data TextView to AttachMusicFragment's fields, and clears them
 * on unbind. Both ids must exist in the inflated view with these types, or binding fails. A second
 * unbind throws.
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

public class AttachMusicFragment_ViewBinding implements Unbinder {
  private AttachMusicFragment target;

  @UiThread
  public AttachMusicFragment_ViewBinding(AttachMusicFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_attact_text, "field 'recyclerView'", RecyclerView.class);
    target.tv_type_no_data = Utils.findRequiredViewAsType(source, R.id.tv_type_no_data, "field 'tv_type_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind detectable and drops the fragment reference.
    this.target = null;

    target.recyclerView = null;
    target.tv_type_no_data = null;
  }
}
