/*
 * Binds the pager, the bottom toolbar and the position label of NoteDetailNewActivity by looking
 * each one up by id under a root view, and unbind clears the three fields again.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class NoteDetailNewActivity_ViewBinding implements Unbinder {
  private NoteDetailNewActivity target;

  @UiThread
  public NoteDetailNewActivity_ViewBinding(NoteDetailNewActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailNewActivity_ViewBinding(NoteDetailNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_home_note, "field 'mPager'", ViewPager.class);
    target.tb_block = Utils.findRequiredViewAsType(source, R.id.tb_block, "field 'tb_block'", ToolBottomBarView.class);
    target.tv_curPosition = Utils.findRequiredViewAsType(source, R.id.tv_curPosition, "field 'tv_curPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailNewActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.tb_block = null;
    target.tv_curPosition = null;
  }
}
