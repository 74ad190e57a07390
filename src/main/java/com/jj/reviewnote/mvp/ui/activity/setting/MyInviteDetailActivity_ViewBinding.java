/*
 * Looks up MyInviteDetailActivity's invite list and reminder text in a view tree, stores them in
 * the activity's fields, and clears both again on unbind.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class MyInviteDetailActivity_ViewBinding implements Unbinder {
  private MyInviteDetailActivity target;

  @UiThread
  public MyInviteDetailActivity_ViewBinding(MyInviteDetailActivity target) {
    // With no root given, the window's decor view is used, so the ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteDetailActivity_ViewBinding(MyInviteDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invite_detail, "field 'recyclerView'", RecyclerView.class);
    target.tv_remind_message = Utils.findRequiredViewAsType(source, R.id.tv_remind_message, "field 'tv_remind_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteDetailActivity target = this.target;
    // unbind works once: it nulls target first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_remind_message = null;
  }
}
