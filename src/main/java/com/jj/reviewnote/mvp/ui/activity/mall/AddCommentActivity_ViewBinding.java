/*
 * Connects AddCommentActivity's annotated fields to the views of its inflated layout, and routes
 * submit-button clicks to publishData. The constructor looks up every view by id and casts it to
 * its field type. unbind clears those fields and the click listener and may be called only once
 * per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AddCommentActivity_ViewBinding implements Unbinder {
  private AddCommentActivity target;

  /**
   * Kept so that unbind can detach the click listener from the submit button.
   */
  private View viewSubmit;

  @UiThread
  public AddCommentActivity_ViewBinding(AddCommentActivity target) {
    // Searches the whole window's decor view, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommentActivity_ViewBinding(final AddCommentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, and the quoted field name appears in the
    // error.
    target.iv_comment_1 = Utils.findRequiredViewAsType(source, R.id.iv_comment_1, "field 'iv_comment_1'", ImageView.class);
    target.iv_comment_2 = Utils.findRequiredViewAsType(source, R.id.iv_comment_2, "field 'iv_comment_2'", ImageView.class);
    target.iv_comment_3 = Utils.findRequiredViewAsType(source, R.id.iv_comment_3, "field 'iv_comment_3'", ImageView.class);
    target.iv_comment_4 = Utils.findRequiredViewAsType(source, R.id.iv_comment_4, "field 'iv_comment_4'", ImageView.class);
    target.iv_comment_5 = Utils.findRequiredViewAsType(source, R.id.iv_comment_5, "field 'iv_comment_5'", ImageView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.et_my_comment = Utils.findRequiredViewAsType(source, R.id.et_my_comment, "field 'et_my_comment'", EditText.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The description names both the field and the click method, so a missing button is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'publishData'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewSubmit = view;
    // The debouncing listener ignores further clicks posted right after one, which limits
    // duplicate publishData calls from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.publishData(v);
      }
    });
    target.tv_feedback_title = Utils.findRequiredViewAsType(source, R.id.tv_feedback_title, "field 'tv_feedback_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_comment_1 = null;
    target.iv_comment_2 = null;
    target.iv_comment_3 = null;
    target.iv_comment_4 = null;
    target.iv_comment_5 = null;
    target.tv_message = null;
    target.et_my_comment = null;
    target.view_line = null;
    target.btn_submit = null;
    target.tv_feedback_title = null;

    // Detaches the listener so the button no longer calls back into the released activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
