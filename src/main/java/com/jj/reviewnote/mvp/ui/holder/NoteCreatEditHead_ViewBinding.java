/*
 * Binds NoteCreatEditHead's two text views and its title EditText from the row view, with no click
 * handlers. unbind nulls those three fields and throws if called a second time.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteCreatEditHead_ViewBinding implements Unbinder {
  private NoteCreatEditHead target;

  @UiThread
  public NoteCreatEditHead_ViewBinding(NoteCreatEditHead target, View source) {
    this.target = target;

    target.tv_change_type = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
    target.tv_change_model = Utils.findRequiredViewAsType(source, R.id.tv_change_model, "field 'tv_change_model'", TextView.class);
    // The EditText lookup checks the type too, so a layout with a plain TextView under
    // et_note_title fails here rather than later when the holder edits it.
    target.et_note_title = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'et_note_title'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteCreatEditHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_change_type = null;
    target.tv_change_model = null;
    target.et_note_title = null;
  }
}
