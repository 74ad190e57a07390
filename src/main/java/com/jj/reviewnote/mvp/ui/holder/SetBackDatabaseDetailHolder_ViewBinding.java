/*
 * Looks up the four text views of a backup row and assigns them to a SetBackDatabaseDetailHolder.
 * The row has no click handlers, so unbind only nulls those fields after rejecting a second call.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetBackDatabaseDetailHolder_ViewBinding implements Unbinder {
  private SetBackDatabaseDetailHolder target;

  @UiThread
  public SetBackDatabaseDetailHolder_ViewBinding(SetBackDatabaseDetailHolder target, View source) {
    // The holder is kept so unbind can clear its fields; it is not declared final because no click
    // handler captures it.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
    target.tv_subtitle_detail = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_detail, "field 'tv_subtitle_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetBackDatabaseDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_statue = null;
    target.tv_subtitle_detail = null;
  }
}
