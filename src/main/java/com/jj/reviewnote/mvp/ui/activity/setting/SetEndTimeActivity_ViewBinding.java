/*
 * Finds the RecyclerView with id rv_content under a root view and stores it in
 * SetEndTimeActivity's field; unbind nulls it again and throws if called a second time.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetEndTimeActivity_ViewBinding implements Unbinder {
  private SetEndTimeActivity target;

  @UiThread
  public SetEndTimeActivity_ViewBinding(SetEndTimeActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetEndTimeActivity_ViewBinding(SetEndTimeActivity target, View source) {
    this.target = target;

    // This lookup is required: a layout without rv_content makes this constructor throw.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetEndTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
