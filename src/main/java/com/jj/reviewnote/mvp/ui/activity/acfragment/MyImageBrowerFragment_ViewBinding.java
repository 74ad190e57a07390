/*
 * Binds the four views of a MyImageBrowerFragment layout into its fields by id, and fails during
 * construction if any id is missing. unbind sets those fields back to null and works only once,
 * because the cleared target makes a second call throw IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.imageblock.ImageBlockView;
import com.melrovan.review.R;

public class MyImageBrowerFragment_ViewBinding implements Unbinder {
  private MyImageBrowerFragment target;

  @UiThread
  public MyImageBrowerFragment_ViewBinding(MyImageBrowerFragment target, View source) {
    this.target = target;

    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    // view_block is stored as a plain View, so no type cast is made.
    target.view_block = Utils.findRequiredView(source, R.id.view_block, "field 'view_block'");
    target.ibv_one = Utils.findRequiredViewAsType(source, R.id.ibv_one, "field 'ibv_one'", ImageBlockView.class);
    target.fv_test = Utils.findRequiredViewAsType(source, R.id.fv_test, "field 'fv_test'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyImageBrowerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_loading = null;
    target.view_block = null;
    target.ibv_one = null;
    target.fv_test = null;
  }
}
