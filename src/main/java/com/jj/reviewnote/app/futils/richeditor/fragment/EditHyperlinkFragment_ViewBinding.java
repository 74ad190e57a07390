/*
 * Connects an EditHyperlinkFragment to its inflated views. The constructor stores the et_address
 * and et_display_text EditText views in the fragment's fields. It also attaches debounced click
 * listeners to the iv_back and btn_ok views, which call onClickBack and onClickOK. unbind undoes
 * this once, nulling the fields and detaching both listeners.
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

public class EditHyperlinkFragment_ViewBinding implements Unbinder {
  private EditHyperlinkFragment target;

  /**
   * Holds the btn_ok view so unbind can detach its listener; view2131755564 holds iv_back for the
   * same reason.
   */
  private View view2131756070;

  private View view2131755564;

  /**
   * Runs on the UI thread with the fragment's inflated view as source; the fragment's fields and
   * both listeners are set before it returns.
   */
  @UiThread
  public EditHyperlinkFragment_ViewBinding(final EditHyperlinkFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if source lacks the id or the view has the wrong type.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etDisplayText = Utils.findRequiredViewAsType(source, R.id.et_display_text, "field 'etDisplayText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131755564 = view;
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
    EditHyperlinkFragment target = this.target;
    // Because target is cleared first, any second unbind throws here instead of calling methods on
    // the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.etDisplayText = null;

    view2131755564.setOnClickListener(null);
    view2131755564 = null;
    view2131756070.setOnClickListener(null);
    view2131756070 = null;
  }
}
