/*
 * Connects an EditTableFragment to its inflated views. The constructor stores the et_rows and
 * et_cols EditText views in etRows and etCols. It also gives the iv_back and btn_ok views
 * debounced click listeners that call onClickBack and onClickOK. unbind undoes this once, nulling
 * both fields and detaching both listeners.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class EditTableFragment_ViewBinding implements Unbinder {
  private EditTableFragment target;

  /**
   * Holds the btn_ok view; view2131755564 holds iv_back, and unbind uses both to detach their
   * listeners.
   */
  private View view2131756070;

  private View view2131755564;

  @UiThread
  public EditTableFragment_ViewBinding(final EditTableFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if source lacks the id or the view is not an EditText.
    target.etRows = Utils.findRequiredViewAsType(source, R.id.et_rows, "field 'etRows'", EditText.class);
    target.etCols = Utils.findRequiredViewAsType(source, R.id.et_cols, "field 'etCols'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131755564 = view;
    // The debounced listener suppresses rapid repeat clicks, so a quick double tap on back does
    // not run onClickBack twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    view2131756070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTableFragment target = this.target;
    // Guards against a repeat unbind, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRows = null;
    target.etCols = null;

    view2131755564.setOnClickListener(null);
    view2131755564 = null;
    view2131756070.setOnClickListener(null);
    view2131756070 = null;
  }
}
