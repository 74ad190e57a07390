/*
 * Binds the activity's RecyclerView from the rv_holder id and clears it on unbind. The
 * one-argument constructor searches the window's decor view. unbind works once; a second call
 * throws because the target was already dropped.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TestNoteHisActivity_ViewBinding implements Unbinder {
  private TestNoteHisActivity target;

  @UiThread
  public TestNoteHisActivity_ViewBinding(TestNoteHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestNoteHisActivity_ViewBinding(TestNoteHisActivity target, View source) {
    this.target = target;

    // Throws with the field named if rv_holder is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_holder, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestNoteHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
