/*
 * Connects FNeedDoneCountDownNoSecondHolder to its row layout. It looks up text_two and text_time
 * in the source view and stores them in the holder's fields. It also attaches debouncing click
 * listeners that call onContenClick and onCheckClick. The two clickable views are kept in fields
 * so unbind can detach their listeners later. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FNeedDoneCountDownNoSecondHolder_ViewBinding implements Unbinder {
  private FNeedDoneCountDownNoSecondHolder target;

  private View view2131755802;

  private View view2131756538;

  @UiThread
  public FNeedDoneCountDownNoSecondHolder_ViewBinding(FNeedDoneCountDownNoSecondHolder target,
                                                      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names what needed
    // it in that error. This one view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.text_two, "field 'text_two' and method 'onContenClick'");
    target.text_two = Utils.castView(view, R.id.text_two, "field 'text_two'", TextView.class);
    view2131755802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContenClick(p0);
      }
    });
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    // click_remove_two gets no holder field, only a click listener.
    view = Utils.findRequiredView(source, R.id.click_remove_two, "method 'onCheckClick'");
    view2131756538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FNeedDoneCountDownNoSecondHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a repeated unbind be detected above.
    this.target = null;

    target.text_two = null;
    target.text_time = null;

    // Removing the listeners drops the views' references to the holder.
    view2131755802.setOnClickListener(null);
    view2131755802 = null;
    view2131756538.setOnClickListener(null);
    view2131756538 = null;
  }
}
