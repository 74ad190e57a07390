/*
 * Connects FNeedDoneNormalHolder to its row layout. It fills the holder's text view, progress view
 * and tag list view, and attaches debouncing click listeners. A click on click_remove calls
 * normalClick, and a click on re_holeview calls onContenClick. Both clickable views are kept so
 * unbind can detach them. unbind nulls the target before clearing anything, so a second call
 * throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.jj.reviewnote.app.view.TagListView;

public class FNeedDoneNormalHolder_ViewBinding implements Unbinder {
  private FNeedDoneNormalHolder target;

  private View view2131755016;

  private View view2131755811;

  @UiThread
  public FNeedDoneNormalHolder_ViewBinding(FNeedDoneNormalHolder target, View source) {
    this.target = target;

    // The text id comes from the imported com.jess.arms.R, matching the holder's annotation. Every
    // other id here is qualified with com.melrovan.review.R.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.tv_review_progress = Utils.findRequiredViewAsType(source, com.melrovan.review.R.id.tv_review_progress, "field 'tv_review_progress'", TextView.class);
    target.note_tag_list_view_home = Utils.findRequiredViewAsType(source, com.melrovan.review.R.id.note_tag_list_view_home, "field 'note_tag_list_view_home'", TagListView.class);
    View view;
    // click_remove and re_holeview get no holder fields, only click listeners.
    view = Utils.findRequiredView(source, com.melrovan.review.R.id.click_remove, "method 'normalClick'");
    view2131755016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.normalClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrovan.review.R.id.re_holeview, "method 'onContenClick'");
    view2131755811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContenClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FNeedDoneNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder's views be released once the binding ends.
    target.textView = null;
    target.tv_review_progress = null;
    target.note_tag_list_view_home = null;

    // Detaching the listeners drops the views' references to the holder.
    view2131755016.setOnClickListener(null);
    view2131755016 = null;
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
  }
}
