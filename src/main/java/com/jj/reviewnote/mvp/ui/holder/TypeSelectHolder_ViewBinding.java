/*
 * Binds a TypeSelectHolder to its row. The constructor fills the holder's five view fields by id,
 * sends clicks on the check area to onSelectClick, and sends clicks on the content area to
 * onContentClick. unbind nulls those fields, detaches both listeners and may run only once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeSelectHolder_ViewBinding implements Unbinder {
  private TypeSelectHolder target;

  /**
   * The two clicked views are kept so unbind can remove the listeners from exactly these views.
   */
  private View reChecked;

  private View reContent;

  @UiThread
  public TypeSelectHolder_ViewBinding(final TypeSelectHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field name in the message, if the row lacks the id or
    // the view has another type.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_note_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_content, "field 'tv_note_detail_content'", TextView.class);
    target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
    target.tv_note_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_title, "field 'tv_note_detail_title'", TextView.class);
    target.tv_note_index = Utils.findRequiredViewAsType(source, R.id.tv_note_index, "field 'tv_note_index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_checked, "method 'onSelectClick'");
    reChecked = view;
    // The debouncing listener ignores further clicks until the main thread has handled the one
    // before. A quick double tap therefore calls onSelectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_content, "method 'onContentClick'");
    reContent = view;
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
    TypeSelectHolder target = this.target;
    // target is cleared on the first call, so a repeat unbind fails here rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_select = null;
    target.tv_note_detail_content = null;
    target.tv_note_detail_time = null;
    target.tv_note_detail_title = null;
    target.tv_note_index = null;

    // Removing the listeners stops the views from keeping a reference to the holder after
    // unbinding.
    reChecked.setOnClickListener(null);
    reChecked = null;
    reContent.setOnClickListener(null);
    reContent = null;
  }
}
