/*
 * Looks up the image-and-text note holder's views in a given root view, stores them in the
 * holder's fields, and routes tap and long-press events from three views to holder methods. The
 * constructor does all lookups and listener wiring at once and keeps each view that gets a
 * listener in a private field. unbind later uses those fields to detach the listeners, and it
 * nulls the holder's view fields. unbind may run only once per binding, because it clears the
 * target reference and rejects a second call.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteDetailImageTextHolder_ViewBinding implements Unbinder {
  private NoteDetailImageTextHolder target;

  /**
   * Kept only so unbind can detach the click and long-click listeners from this view.
   */
  private View ivTextOperateView;

  private View remindSettingView;

  private View hidView;

  @UiThread
  public NoteDetailImageTextHolder_ViewBinding(final NoteDetailImageTextHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view has another type, so the layout must contain every id used
    // here.
    target.re_content_holder = Utils.findRequiredViewAsType(source, R.id.re_content_holder, "field 're_content_holder'", RelativeLayout.class);
    target.switch_view = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switch_view'", TextView.class);
    target.hid_web = Utils.findRequiredViewAsType(source, R.id.hid_web, "field 'hid_web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_text_operate, "field 'iv_text_operate', method 'onTextClick', and method 'onClick'");
    target.iv_text_operate = Utils.castView(view, R.id.iv_text_operate, "field 'iv_text_operate'", RelativeLayout.class);
    ivTextOperateView = view;
    // The debouncing listener drops a tap that arrives before the main thread runs the re-enable
    // step posted after the previous tap, so a fast double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
    // The holder's boolean is returned as is: true consumes the long press, so the tap listener
    // above does not also fire; false lets the tap through.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClick();
      }
    });
    target.tv_note_detail_hid = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_hid, "field 'tv_note_detail_hid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_block_remind_setting, "field 'iv_block_remind_setting' and method 'onBlockItemSetting'");
    target.iv_block_remind_setting = Utils.castView(view, R.id.iv_block_remind_setting, "field 'iv_block_remind_setting'", ImageView.class);
    remindSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockItemSetting(p0);
      }
    });
    // This view has no holder field; it is found only to attach its two listeners.
    view = Utils.findRequiredView(source, R.id.hid_view, "method 'switchHidViewHid' and method 'showContentViewOnLong'");
    hidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchHidViewHid(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.showContentViewOnLong();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a second unbind call hits the null check and
    // throws.
    NoteDetailImageTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_content_holder = null;
    target.switch_view = null;
    target.hid_web = null;
    target.iv_text_operate = null;
    target.tv_note_detail_hid = null;
    target.iv_block_remind_setting = null;

    // The anonymous listeners capture the holder, so removing them drops the views' references
    // back to it.
    ivTextOperateView.setOnClickListener(null);
    ivTextOperateView.setOnLongClickListener(null);
    ivTextOperateView = null;
    remindSettingView.setOnClickListener(null);
    remindSettingView = null;
    hidView.setOnClickListener(null);
    hidView.setOnLongClickListener(null);
    hidView = null;
  }
}
