/*
 * Connects a GroupListHolder to its item layout. The constructor finds each view by ID, stores it
 * in the holder's fields and sends the row's click to onContentClick. unbind undoes this and can
 * run only once, because a second call finds target null and throws.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class GroupListHolder_ViewBinding implements Unbinder {
  private GroupListHolder target;

  /**
   * Kept so that unbind can still detach the click listener after the holder's re_type_item field
   * is cleared.
   */
  private View view7f0800aa;

  @UiThread
  public GroupListHolder_ViewBinding(final GroupListHolder target, View source) {
    this.target = target;

    View view;
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.iv_headImageCrop = Utils.findRequiredViewAsType(source, R.id.iv_headImageCrop, "field 'iv_headImageCrop'", ImageView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    // A required lookup throws an exception naming the field and method when the layout lacks the
    // ID, so the fields are never left null.
    view = Utils.findRequiredView(source, R.id.re_type_item, "field 're_type_item' and method 'onContentClick'");
    target.re_type_item = view;
    view7f0800aa = view;
    // The debouncing listener passes one click and drops later clicks until a re-enable posted to
    // the view runs, so a double tap reaches onContentClick once.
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
    GroupListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above rejects any later call.
    this.target = null;

    target.tv_type_conten = null;
    target.iv_headImageCrop = null;
    target.tv_type_sub_content = null;
    target.re_type_item = null;

    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
