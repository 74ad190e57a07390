/*
 * Connects AttachShowTextFragment to its inflated layout and later disconnects it. The constructor
 * finds each required view by id, casts it, and stores it in the matching fragment field. It gives
 * id_re_content, view_left and view_right debounced click listeners that call the fragment's
 * handlers. Those three clicked views are kept here so unbind can remove their listeners. unbind
 * is allowed once; it clears the fragment's view fields to null.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.NoteWriteView;
import com.jj.reviewnote.app.view.TextReviewView;
import com.jj.reviewnote.app.view.ttsview.TtsView;
import com.melrovan.review.R;

public class AttachShowTextFragment_ViewBinding implements Unbinder {
  private AttachShowTextFragment target;

  private View idReContentView;

  private View viewLeftView;

  private View viewRightView;

  @UiThread
  public AttachShowTextFragment_ViewBinding(final AttachShowTextFragment target, View source) {
    this.target = target;

    View view;
    // The message string names the field in the error raised when the id is missing from the
    // layout or the view has a different type.
    target.tr_review = Utils.findRequiredViewAsType(source, R.id.tr_review, "field 'tr_review'", TextReviewView.class);
    view = Utils.findRequiredView(source, R.id.id_re_content, "field 'id_re_content' and method 'onContentClick'");
    target.id_re_content = Utils.castView(view, R.id.id_re_content, "field 'id_re_content'", LinearLayout.class);
    // The view is kept so unbind can detach its click listener later.
    idReContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick(p0);
      }
    });
    target.nwv_two = Utils.findRequiredViewAsType(source, R.id.nwv_two, "field 'nwv_two'", NoteWriteView.class);
    target.ttsView = Utils.findRequiredViewAsType(source, R.id.tts_flag, "field 'ttsView'", TtsView.class);
    target.tv_item_block = Utils.findRequiredView(source, R.id.tv_item_block, "field 'tv_item_block'");
    // view_left and view_right have no fragment field; they are looked up only to attach click
    // handlers.
    view = Utils.findRequiredView(source, R.id.view_left, "method 'onContentClickWebView2'");
    viewLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClickWebView2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_right, "method 'onContentClickWebView'");
    viewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClickWebView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachShowTextFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is why the fragment checks ttsView and tv_item_block for null in onDestroy and
    // switchShowBlock.
    target.tr_review = null;
    target.id_re_content = null;
    target.nwv_two = null;
    target.ttsView = null;
    target.tv_item_block = null;

    idReContentView.setOnClickListener(null);
    idReContentView = null;
    viewLeftView.setOnClickListener(null);
    viewLeftView = null;
    viewRightView.setOnClickListener(null);
    viewRightView = null;
  }
}
