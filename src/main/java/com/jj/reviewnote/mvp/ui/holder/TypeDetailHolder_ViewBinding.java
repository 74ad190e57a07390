/*
 * Stores the five text views of a TypeDetailHolder row (title, content, time and the two status
 * labels) on the holder, and nulls them in unbind. A lookup throws when its id is absent or the
 * view is not a TextView, and unbind throws if it runs twice.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeDetailHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TypeDetailHolder target;

  @UiThread
  public TypeDetailHolder_ViewBinding(TypeDetailHolder target, View source) {
    this.target = target;

    target.tv_note_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_title, "field 'tv_note_detail_title'", TextView.class);
    target.tv_note_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_content, "field 'tv_note_detail_content'", TextView.class);
    target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
    target.tv_statue_detail = Utils.findRequiredViewAsType(source, R.id.tv_statue_detail, "field 'tv_statue_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder; the holder must be bound again
    // before it is used.
    target.tv_note_detail_title = null;
    target.tv_note_detail_content = null;
    target.tv_note_detail_time = null;
    target.tv_statue = null;
    target.tv_statue_detail = null;
  }
}
