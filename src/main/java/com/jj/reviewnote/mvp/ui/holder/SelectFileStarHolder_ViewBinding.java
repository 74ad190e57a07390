/*
 * Fills a SelectFileStarHolder's icon and text fields from its layout and sends debounced taps on
 * the row container to onContentClick. unbind clears the fields and that listener, and throws on a
 * second call.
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

public class SelectFileStarHolder_ViewBinding implements Unbinder {
  private SelectFileStarHolder target;

  /**
   * Holds the row container so that unbind can remove its click listener.
   */
  private View view2131756596;

  @UiThread
  public SelectFileStarHolder_ViewBinding(final SelectFileStarHolder target, View source) {
    this.target = target;

    View view;
    target.iv_image_icon = Utils.findRequiredViewAsType(source, R.id.iv_image_icon, "field 'iv_image_icon'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The row has no holder field, so the error text names the method instead, pointing a missing
    // id at the click binding.
    view = Utils.findRequiredView(source, R.id.re_star_item, "method 'onContentClick'");
    view2131756596 = view;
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
    SelectFileStarHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image_icon = null;
    target.tv_content = null;

    // Detaching the listener stops the row view from reaching the cleared holder through the
    // captured target.
    view2131756596.setOnClickListener(null);
    view2131756596 = null;
  }
}
