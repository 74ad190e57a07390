/*
 * Binds TextReviewActivity's six view fields by id and attaches two click handlers. The cancel
 * layout calls finishView and the confirm area calls showSetRulersDia. Every lookup is required,
 * so a missing id fails at bind time. The clicked views are kept in fields so unbind can detach
 * their listeners as well as clear the activity's fields.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class TextReviewActivity_ViewBinding implements Unbinder {
  private TextReviewActivity target;

  /**
   * Held so unbind can remove the listeners. The confirm view has no activity field, so this is
   * its only reference.
   */
  private View reSortCancelView;
  private View reSureEditView;

  @UiThread
  public TextReviewActivity_ViewBinding(TextReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextReviewActivity_ViewBinding(final TextReviewActivity target, View source) {
    this.target = target;

    View view;
    target.sv_remind = Utils.findRequiredViewAsType(source, R.id.sv_remind, "field 'sv_remind'", ScrollView.class);
    target.sv_review = Utils.findRequiredViewAsType(source, R.id.sv_review, "field 'sv_review'", ScrollView.class);
    target.tv_text_review_content_remind = Utils.findRequiredViewAsType(source, R.id.tv_text_review_content_remind, "field 'tv_text_review_content_remind'", TextView.class);
    target.tv_tool_bottom_bar = Utils.findRequiredViewAsType(source, R.id.tv_tool_bottom_bar, "field 'tv_tool_bottom_bar'", ToolBottomBarView.class);
    // The cancel layout is both a field and a click target. It is looked up once as a plain View
    // and then cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.re_sort_cancel_edit_content, "field 're_sort_cancel_edit_content' and method 'finishView'");
    target.re_sort_cancel_edit_content = Utils.castView(view, R.id.re_sort_cancel_edit_content, "field 're_sort_cancel_edit_content'", RelativeLayout.class);
    reSortCancelView = view;
    // The debouncing listener ignores further taps until the main thread has processed the first
    // one, so a burst of taps calls finishView once. target is final so this anonymous listener
    // can reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishView(p0);
      }
    });
    target.tv_text_review_content = Utils.findRequiredViewAsType(source, R.id.tv_text_review_content, "field 'tv_text_review_content'", TextView.class);
    // Only a method is bound to this id, so no cast or activity field is needed.
    view = Utils.findRequiredView(source, R.id.re_sure_edit_concent, "method 'showSetRulersDia'");
    reSureEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSetRulersDia(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextReviewActivity target = this.target;
    // A null target means the bindings were already released, and a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_remind = null;
    target.sv_review = null;
    target.tv_text_review_content_remind = null;
    target.tv_tool_bottom_bar = null;
    target.re_sort_cancel_edit_content = null;
    target.tv_text_review_content = null;

    // Listeners are detached so these views stop calling into the released activity, and only then
    // are their references dropped.
    reSortCancelView.setOnClickListener(null);
    reSortCancelView = null;
    reSureEditView.setOnClickListener(null);
    reSureEditView = null;
  }
}
