/*
 * Connects FastNoteHolder to its row layout. It fills iv_left_image, tv_title and tv_content, and
 * attaches debouncing click listeners. A click on lin_content calls onContentClick, and a click on
 * iv_remove_fast calls removeTheFastAction. Both clickable views are kept in fields so unbind can
 * detach them. unbind nulls the target first, so calling it twice throws IllegalStateException.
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

public class FastNoteHolder_ViewBinding implements Unbinder {
  private FastNoteHolder target;

  private View view2131755538;

  private View view2131756528;

  @UiThread
  public FastNoteHolder_ViewBinding(final FastNoteHolder target, View source) {
    this.target = target;

    target.iv_left_image = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'iv_left_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout. lin_content and iv_remove_fast
    // only get listeners, not fields.
    view = Utils.findRequiredView(source, R.id.lin_content, "method 'onContentClick'");
    view2131755538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_fast, "method 'removeTheFastAction'");
    view2131756528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeTheFastAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastNoteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the holder's views be released after unbinding.
    target.iv_left_image = null;
    target.tv_title = null;
    target.tv_content = null;

    // Detaching the listeners drops the views' references to the holder.
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
    view2131756528.setOnClickListener(null);
    view2131756528 = null;
  }
}
