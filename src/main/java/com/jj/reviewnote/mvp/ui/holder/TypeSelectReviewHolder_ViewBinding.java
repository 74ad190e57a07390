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

public class TypeSelectReviewHolder_ViewBinding implements Unbinder {
  private TypeSelectReviewHolder target;

  private View reChecked;

  private View reContent;

  @UiThread
  public TypeSelectReviewHolder_ViewBinding(final TypeSelectReviewHolder target, View source) {
    this.target = target;

    View view;
    // Each missing or wrongly typed view makes binding throw, with the field name in the message.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tv_note_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_content, "field 'tv_note_detail_content'", TextView.class);
    target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
    target.tv_note_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_title, "field 'tv_note_detail_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_checked, "method 'onSelectClick'");
    reChecked = view;
    // Both clickable rows use debounced listeners, so a quick second tap is dropped while the
    // first one is handled.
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
    TypeSelectReviewHolder target = this.target;
    // A second unbind is an error, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_select = null;
    target.tv_note_detail_content = null;
    target.tv_note_detail_time = null;
    target.tv_note_detail_title = null;

    // Listeners are removed so the views no longer keep the holder alive.
    reChecked.setOnClickListener(null);
    reChecked = null;
    reContent.setOnClickListener(null);
    reContent = null;
  }
}
