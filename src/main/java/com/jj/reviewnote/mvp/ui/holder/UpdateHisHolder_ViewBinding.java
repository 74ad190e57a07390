/*
 * Connects the three text views of an UpdateHisHolder row to its layout and clears them again. The
 * constructor fails if any id is missing or has another view type. unbind nulls the fields and may
 * run only once; a second call throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

/**
 * Binds the version row of UpdateHisHolder (written in the form Butter Knife generates).
 */
public class UpdateHisHolder_ViewBinding implements Unbinder {
  private UpdateHisHolder target;

  @UiThread
  public UpdateHisHolder_ViewBinding(UpdateHisHolder target, View source) {
    this.target = target;

    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateHisHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is caught by the check above.
    this.target = null;

    target.tv_version = null;
    target.tv_content = null;
    target.tv_time = null;
  }
}
