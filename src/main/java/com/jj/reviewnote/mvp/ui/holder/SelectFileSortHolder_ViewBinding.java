/*
 * Attaches a SelectFileSortHolder to its layout. It fills the title and sort icon fields and
 * routes debounced taps on the icon to sotType and on the row to selectSortType. unbind undoes
 * both and throws if called again.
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

public class SelectFileSortHolder_ViewBinding implements Unbinder {
  private SelectFileSortHolder target;

  private View view2131755814;

  private View view2131755813;

  @UiThread
  public SelectFileSortHolder_ViewBinding(final SelectFileSortHolder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The icon is both a field and a click target, so it is found once as a plain View and then
    // cast. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'sotType'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    // Holds the icon so that unbind can detach its listener.
    view2131755814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sotType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sort_item, "method 'selectSortType'");
    // Holds the row container for the same reason.
    view2131755813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSortType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFileSortHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_sort = null;

    // The listeners are cleared before the references are dropped, because after this method the
    // stored views can no longer be reached from here.
    view2131755814.setOnClickListener(null);
    view2131755814 = null;
    view2131755813.setOnClickListener(null);
    view2131755813 = null;
  }
}
