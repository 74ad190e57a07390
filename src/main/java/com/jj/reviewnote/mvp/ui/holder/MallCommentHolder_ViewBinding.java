/*
 * Fills the comment text, rating view and author fields of a MallCommentHolder from its row view,
 * and unbind nulls them. There are no click bindings, so unbind only clears fields, and it throws
 * if called a second time.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SellStarView;
import com.melrovan.review.R;

public class MallCommentHolder_ViewBinding implements Unbinder {
  private MallCommentHolder target;

  @UiThread
  public MallCommentHolder_ViewBinding(MallCommentHolder target, View source) {
    this.target = target;

    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    // The rating view must be a SellStarView, or the lookup fails.
    target.ssv_comment_rate = Utils.findRequiredViewAsType(source, R.id.ssv_comment_rate, "field 'ssv_comment_rate'", SellStarView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment_content = null;
    target.ssv_comment_rate = null;
    target.tv_author = null;
  }
}
