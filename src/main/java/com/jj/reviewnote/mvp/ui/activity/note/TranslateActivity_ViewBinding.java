/*
 * Connects a TranslateActivity to its layout with ButterKnife. The constructor finds the bottom
 * tool bar and the WebView by id and stores them in the activity's fields. It also wires a
 * debounced click on the cancel view to the activity's finishThis method. unbind undoes all of
 * this once: it clears the fields and removes the click listener, and a second call throws.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class TranslateActivity_ViewBinding implements Unbinder {
  private TranslateActivity target;

  /**
   * Kept here because the activity has no field for this view, and unbind needs it to remove the
   * click listener set below.
   */
  private View reSortCancelEditContentView;

  @UiThread
  public TranslateActivity_ViewBinding(TranslateActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslateActivity_ViewBinding(final TranslateActivity target, View source) {
    this.target = target;

    View view;
    target.bottom_view_translate = Utils.findRequiredViewAsType(source, R.id.bottom_view_translate, "field 'bottom_view_translate'", ToolBottomBarView.class);
    target.wv_content_view_trans = Utils.findRequiredViewAsType(source, R.id.wv_content_view_trans, "field 'wv_content_view_trans'", WebView.class);
    view = Utils.findRequiredView(source, R.id.re_sort_cancel_edit_content, "method 'finishThis'");
    reSortCancelEditContentView = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so
    // rapid taps do not call finishThis repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishThis(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslateActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of writing to a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_view_translate = null;
    target.wv_content_view_trans = null;

    reSortCancelEditContentView.setOnClickListener(null);
    reSortCancelEditContentView = null;
  }
}
