/*
 * Wires a FolderItemHolder to its row layout. Four views are looked up and stored on the holder,
 * and the star area serves as both a field and a click target for onStareChecked. Taps on the
 * whole row go to onClick. The two clickable views are kept in this binding so that unbind can
 * remove their listeners after nulling the holder's fields; calling unbind a second time throws
 * IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FolderItemHolder_ViewBinding implements Unbinder {
  private FolderItemHolder target;

  private View view2131756033;

  private View view2131755797;

  @UiThread
  public FolderItemHolder_ViewBinding(final FolderItemHolder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    // re_checked is found once as a plain View. That single reference is cast into the field, kept
    // for unbind, and given the listener, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.re_checked, "field 're_checked' and method 'onStareChecked'");
    // castView throws if the view at this id is not a RelativeLayout.
    target.re_checked = Utils.castView(view, R.id.re_checked, "field 're_checked'", RelativeLayout.class);
    view2131756033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStareChecked(p0);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    // lin_item only receives a listener; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.lin_item, "method 'onClick'");
    view2131755797 = view;
    // Debouncing filters rapid repeated taps before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_photo = null;
    target.re_checked = null;
    target.iv_select = null;

    // Detaching both listeners releases the anonymous listeners' reference to the holder before
    // the stored views are cleared.
    view2131756033.setOnClickListener(null);
    view2131756033 = null;
    view2131755797.setOnClickListener(null);
    view2131755797 = null;
  }
}
