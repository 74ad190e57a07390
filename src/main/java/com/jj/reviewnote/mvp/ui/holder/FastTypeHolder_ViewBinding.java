/*
 * Connects a FastTypeHolder to its item layout. The constructor looks up three display views by id
 * and stores them on the holder's fields, then sends clicks on the type row to the holder's
 * delItem. unbind reverses this by nulling those fields and detaching the listener, and it may run
 * only once per binding.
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

public class FastTypeHolder_ViewBinding implements Unbinder {
  private FastTypeHolder target;

  /**
   * Holds the clicked row view so that unbind can remove the listener from the same view it was
   * attached to.
   */
  private View view2131755210;

  @UiThread
  public FastTypeHolder_ViewBinding(final FastTypeHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or
    // holds a different view type, so a layout mismatch fails at bind time rather than later in
    // setData.
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_type_click, "method 'delItem'");
    view2131755210 = view;
    // The ButterKnife debouncing listener filters rapid repeated taps, then passes the tapped view
    // to delItem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field cleanup makes any second unbind call fail at the check
    // above.
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;
    target.iv_more = null;

    view2131755210.setOnClickListener(null);
    view2131755210 = null;
  }
}
