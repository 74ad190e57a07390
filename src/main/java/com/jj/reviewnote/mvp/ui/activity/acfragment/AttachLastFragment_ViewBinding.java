/*
 * Binds the four TextViews of the last-note layout to AttachLastFragment's fields, and clears them
 * again on unbind. findRequiredViewAsType fails if an id is missing from the view or has another
 * type, so the layout must contain all four. A second unbind throws, because target is already
 * null.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AttachLastFragment_ViewBinding implements Unbinder {
  private AttachLastFragment target;

  @UiThread
  public AttachLastFragment_ViewBinding(AttachLastFragment target, View source) {
    this.target = target;

    target.tv_skip_note = Utils.findRequiredViewAsType(source, R.id.tv_skip_note, "field 'tv_skip_note'", TextView.class);
    target.tv_remeber_note = Utils.findRequiredViewAsType(source, R.id.tv_remeber_note, "field 'tv_remeber_note'", TextView.class);
    target.tv_close_page = Utils.findRequiredViewAsType(source, R.id.tv_close_page, "field 'tv_close_page'", TextView.class);
    target.tv_next_note_title = Utils.findRequiredViewAsType(source, R.id.tv_next_note_title, "field 'tv_next_note_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachLastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind detectable and drops this binding's reference
    // to the fragment.
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbinding.
    target.tv_skip_note = null;
    target.tv_remeber_note = null;
    target.tv_close_page = null;
    target.tv_next_note_title = null;
  }
}
