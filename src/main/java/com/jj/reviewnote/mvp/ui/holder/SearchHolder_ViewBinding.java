/*
 * Connects a SearchHolder to its item layout. The constructor looks up the three required views by
 * id, stores them in the holder's fields and routes taps on the row container to onContentClick.
 * unbind reverses this once, clearing the fields and the row's click listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  /**
   * Holds the row container so that unbind can remove the listener it was given.
   */
  private View view2131755207;

  @UiThread
  public SearchHolder_ViewBinding(final SearchHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'content'", TextView.class);
    target.re_more_operate = Utils.findRequiredViewAsType(source, R.id.re_more_operate, "field 're_more_operate'", RelativeLayout.class);
    // The row container has no holder field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'onContentClick'");
    view2131755207 = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a quick double tap calls onContentClick once.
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
    SearchHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.re_more_operate = null;

    view2131755207.setOnClickListener(null);
    view2131755207 = null;
  }
}
