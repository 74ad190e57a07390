/*
 * Binds NoteWriteActivity's two view fields by id from a source view and clears them again on
 * unbind. Both ids are required, so a layout missing either one fails at bind time.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.NoteWriteView;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class NoteWriteActivity_ViewBinding implements Unbinder {
  private NoteWriteActivity target;

  @UiThread
  public NoteWriteActivity_ViewBinding(NoteWriteActivity target) {
    // The window's decor view is used as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteWriteActivity_ViewBinding(NoteWriteActivity target, View source) {
    this.target = target;

    target.tv_tool_bottom_bar = Utils.findRequiredViewAsType(source, R.id.tv_tool_bottom_bar, "field 'tv_tool_bottom_bar'", ToolBottomBarView.class);
    target.nvw_one = Utils.findRequiredViewAsType(source, R.id.nvw_one, "field 'nvw_one'", NoteWriteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteWriteActivity target = this.target;
    // target doubles as the bound flag. Once it has been nulled, a second unbind throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tool_bottom_bar = null;
    target.nvw_one = null;
  }
}
