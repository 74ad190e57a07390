/*
 * Binds the tree view, the refresh layout and the test button of a TypeChildFragment from the
 * fragment's root view. It also wires the test button's click to showTestMessage. unbind nulls the
 * three fields and removes the click listener. Unlike the activity bindings, this class has only
 * the two-argument constructor, because the caller supplies the root view. A binding can be
 * cleared only once.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.melrovan.review.R;

public class TypeChildFragment_ViewBinding implements Unbinder {
  private TypeChildFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been nulled.
   */
  private View tvTestView;

  @UiThread
  public TypeChildFragment_ViewBinding(final TypeChildFragment target, View source) {
    this.target = target;

    View view;
    target.ttv_type = Utils.findRequiredViewAsType(source, R.id.ttv_type, "field 'ttv_type'", TypeTreeView.class);
    target.sw_type = Utils.findRequiredViewAsType(source, R.id.sw_type, "field 'sw_type'", SwipeRefreshLayout.class);
    // Looked up as a plain View first, so the same view can take both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tv_test' and method 'showTestMessage'");
    target.tv_test = Utils.castView(view, R.id.tv_test, "field 'tv_test'", Button.class);
    tvTestView = view;
    // ButterKnife's debouncing listener drops clicks that arrive straight after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showTestMessage(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeChildFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ttv_type = null;
    target.sw_type = null;
    target.tv_test = null;

    // Removes the listener so the view no longer holds the anonymous class that references the
    // fragment.
    tvTestView.setOnClickListener(null);
    tvTestView = null;
  }
}
