/*
 * Wires AttachTextHolder to its layout with ButterKnife. The constructor looks up the two text
 * views and attaches click and long-click listeners that forward to the holder's handlers, and
 * unbind undoes all of it. The two listener views are kept in fields only so that unbind can
 * detach them later.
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

public class AttachTextHolder_ViewBinding implements Unbinder {
  private AttachTextHolder target;

  private View reTypeItemView;
  private View ivImageReviewView;

  @UiThread
  public AttachTextHolder_ViewBinding(final AttachTextHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the member in that error.
    target.tv_attach_text = Utils.findRequiredViewAsType(source, R.id.tv_attach_text, "field 'tv_attach_text'", TextView.class);
    target.tv_image_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_image_sub_content, "field 'tv_image_sub_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_type_item, "method 'wholeItemClick' and method 'onWholeLongClick'");
    reTypeItemView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
    // double tap calls wholeItemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wholeItemClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onWholeLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_review, "method 'imageReview'");
    ivImageReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageReview(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachTextHolder target = this.target;
    // A second unbind throws, so it must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_attach_text = null;
    target.tv_image_sub_content = null;

    // Removing the listeners means the views no longer hold the holder through the anonymous
    // listener objects.
    reTypeItemView.setOnClickListener(null);
    reTypeItemView.setOnLongClickListener(null);
    reTypeItemView = null;
    ivImageReviewView.setOnClickListener(null);
    ivImageReviewView = null;
  }
}
