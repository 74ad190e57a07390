/*
 * Connects a MyBuyHolder to its item layout: the constructor assigns sni_sell from source and
 * sends debounced clicks on re_type_item to the holder's onClick, and unbind undoes both. The
 * binding keeps the holder and the clicked view so unbind can clear them.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.sell.SellNoteItemView;
import com.melrovan.review.R;

public class MyBuyHolder_ViewBinding implements Unbinder {
  private MyBuyHolder target;

  private View reTypeItemView;

  @UiThread
  public MyBuyHolder_ViewBinding(final MyBuyHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or holds another widget class, so the
    // layout must contain a SellNoteItemView with id sni_sell.
    target.sni_sell = Utils.findRequiredViewAsType(source, R.id.sni_sell, "field 'sni_sell'", SellNoteItemView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onClick'");
    reTypeItemView = view;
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
    MyBuyHolder target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sni_sell = null;

    reTypeItemView.setOnClickListener(null);
    reTypeItemView = null;
  }
}
