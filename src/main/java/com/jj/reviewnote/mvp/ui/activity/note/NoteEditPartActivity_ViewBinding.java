/*
 * Finds the editor view in NoteEditPartActivity's layout and stores it in lin_edit_content; unbind
 * nulls it again and may be called only once.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.FastEditContenView;
import com.melrovan.review.R;

public class NoteEditPartActivity_ViewBinding implements Unbinder {
  private NoteEditPartActivity target;

  @UiThread
  public NoteEditPartActivity_ViewBinding(NoteEditPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteEditPartActivity_ViewBinding(NoteEditPartActivity target, View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or the view there is not a FastEditContenView.
    target.lin_edit_content = Utils.findRequiredViewAsType(source, R.id.lin_edit_content, "field 'lin_edit_content'", FastEditContenView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditPartActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_edit_content = null;
  }
}
