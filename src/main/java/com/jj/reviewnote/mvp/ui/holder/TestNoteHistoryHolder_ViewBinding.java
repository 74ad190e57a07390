/*
 * Binds the three text views of a TestNoteHistoryHolder row from the source view and clears them
 * again in unbind. There is no click handling.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TestNoteHistoryHolder_ViewBinding implements Unbinder {
  private TestNoteHistoryHolder target;

  @UiThread
  public TestNoteHistoryHolder_ViewBinding(TestNoteHistoryHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView.
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestNoteHistoryHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_times = null;
    target.tv_date = null;
    target.tv_statue = null;
  }
}
