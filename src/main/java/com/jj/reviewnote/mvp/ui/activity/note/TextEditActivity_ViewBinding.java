/*
 * Looks up the single FastEditContenView by id for TextEditActivity and nulls it again on unbind.
 * A layout lacking that id fails when binding.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.FastEditContenView;
import com.melrovan.review.R;

public class TextEditActivity_ViewBinding implements Unbinder {
  private TextEditActivity target;

  @UiThread
  public TextEditActivity_ViewBinding(TextEditActivity target) {
    // The decor view is the lookup root, so the activity's content view has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextEditActivity_ViewBinding(TextEditActivity target, View source) {
    this.target = target;

    target.fv_fragment_edit_note = Utils.findRequiredViewAsType(source, R.id.fv_fragment_edit_note, "field 'fv_fragment_edit_note'", FastEditContenView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextEditActivity target = this.target;
    // A nulled target marks the bindings as already released, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fv_fragment_edit_note = null;
  }
}
