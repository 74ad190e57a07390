/*
 * Connects a HomeFastHolder to its tile layout. The constructor stores the text and image views in
 * the holder and wires the tile container's click to setOnItemClick. unbind clears the fields,
 * removes the listener and throws if called again.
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

public class HomeFastHolder_ViewBinding implements Unbinder {
  private HomeFastHolder target;

  /**
   * Keeps the tile container, which the holder does not store, so unbind can detach its listener.
   */
  private View view7f0802b3;

  @UiThread
  public HomeFastHolder_ViewBinding(final HomeFastHolder target, View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_top_image = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'iv_top_image'", ImageView.class);
    // Bound for the click only. The lookup throws if the layout has no such ID.
    view = Utils.findRequiredView(source, R.id.lin_item, "method 'setOnItemClick'");
    view7f0802b3 = view;
    // Debounced: a rapid second tap is dropped until a re-enable posted to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFastHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.iv_top_image = null;

    // Detaches the listener from the container found in the constructor.
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
  }
}
