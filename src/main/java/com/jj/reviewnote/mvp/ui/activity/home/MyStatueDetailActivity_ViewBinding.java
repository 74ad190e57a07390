/*
 * Binds six views of the status detail layout to MyStatueDetailActivity fields and wires four
 * clickable views (share, close, delete, publish) to its handlers; unbind reverses both. Lookups
 * use the decor view unless another root is given, and a missing id or a wrong class throws at
 * bind time. The four clickable views have no activity field, so they are kept here only so that
 * unbind can clear their listeners.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hanks.htextview.base.HTextView;
import com.hanks.htextview.fade.FadeTextView;
import com.melrovan.review.R;

public class MyStatueDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and treats a null as a repeated call.
   */
  private MyStatueDetailActivity target;

  private View linShareToWxView;

  private View ivCompleteDataView;

  private View ivDelView;

  private View linPublishView;

  @UiThread
  public MyStatueDetailActivity_ViewBinding(MyStatueDetailActivity target) {
    // Requires the content view to be set already, since the lookups search the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStatueDetailActivity_ViewBinding(final MyStatueDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_share_content = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tv_share_content'", FadeTextView.class);
    target.tv_share_content_result = Utils.findRequiredViewAsType(source, R.id.tv_share_content_result, "field 'tv_share_content_result'", FadeTextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", HTextView.class);
    target.iv_top_image = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'iv_top_image'", ImageView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.ic_baseline_send_24_publish_ok = Utils.findRequiredViewAsType(source, R.id.ic_baseline_send_24_publish_ok, "field 'ic_baseline_send_24_publish_ok'", ImageView.class);
    // The debounced listener ignores a second tap until the main loop has run again, so a double
    // tap on share or delete calls the handler once.
    view = Utils.findRequiredView(source, R.id.lin_share_to_wx, "method 'shareToOther'");
    linShareToWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToOther(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complete_data, "method 'onBackClick'");
    ivCompleteDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'deleteStatue'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteStatue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_publish, "method 'publishTheShareToOther'");
    linPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishTheShareToOther(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStatueDetailActivity target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_content = null;
    target.tv_share_content_result = null;
    target.tv_author = null;
    target.iv_top_image = null;
    target.tv_publish = null;
    target.ic_baseline_send_24_publish_ok = null;

    // Clearing the listeners drops each view's reference to the activity, which the anonymous
    // listeners hold.
    linShareToWxView.setOnClickListener(null);
    linShareToWxView = null;
    ivCompleteDataView.setOnClickListener(null);
    ivCompleteDataView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    linPublishView.setOnClickListener(null);
    linPublishView = null;
  }
}
