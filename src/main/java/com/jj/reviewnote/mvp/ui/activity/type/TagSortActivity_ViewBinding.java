package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

/**
 * Looks up the drag list by R.id.lv_type and stores it in recyclerView.
 */
public class TagSortActivity_ViewBinding implements Unbinder {
  private TagSortActivity target;

  @UiThread
  public TagSortActivity_ViewBinding(TagSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagSortActivity_ViewBinding(TagSortActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSortActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
