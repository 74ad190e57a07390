/*
 * Connects a GroupSearchHolder to its item layout. The constructor fills the title and content
 * fields by ID and routes the row's click to onContentClick. unbind clears both fields, removes
 * the click listener and throws on a second call.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class GroupSearchHolder_ViewBinding implements Unbinder {
  private GroupSearchHolder target;

  private View view7f0800aa;

  @UiThread
  public GroupSearchHolder_ViewBinding(final GroupSearchHolder target, View source) {
    this.target = target;

    View view;
    target.tv_group_title = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tv_group_title'", TextView.class);
    target.tv_group_content = Utils.findRequiredViewAsType(source, R.id.tv_group_content, "field 'tv_group_content'", TextView.class);
    // Only the click is bound for this ID. The holder has no field for it, so the view is kept
    // only in the saved reference.
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onContentClick'");
    view7f0800aa = view;
    // Debounced: further clicks are ignored until a re-enable posted to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind throws instead of acting twice.
    this.target = null;

    target.tv_group_title = null;
    target.tv_group_content = null;

    // The saved reference is the only way back to the clicked view, because the holder never
    // stored it.
    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
