/*
 * Binds the title and subtitle text views of NoteReviewTagHolder by id and routes debounced taps
 * on lin_content_home to onContentClick. unbind clears the two fields and removes the listener,
 * and it can run only once.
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

public class NoteReviewTagHolder_ViewBinding implements Unbinder {
  private NoteReviewTagHolder target;

  /**
   * lin_content_home has no holder field, so this reference is kept only so unbind can remove its
   * listener.
   */
  private View linContentHomeView;

  @UiThread
  public NoteReviewTagHolder_ViewBinding(final NoteReviewTagHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view is not a TextView.
    target.tv_type_conten = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'tv_type_conten'", TextView.class);
    target.tv_type_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'tv_type_sub_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_content_home, "method 'onContentClick'");
    linContentHomeView = view;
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
    NoteReviewTagHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_conten = null;
    target.tv_type_sub_content = null;

    linContentHomeView.setOnClickListener(null);
    linContentHomeView = null;
  }
}
