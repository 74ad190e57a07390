/*
 * Attaches NoteDetailBigImageHolder to its layout. The three block views are looked up and stored
 * in the holder. lin_click gets both a debounced click listener and a long-click listener, and the
 * remind-setting icon gets a click listener. unbind clears the fields and listeners in the same
 * groups.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.imageblock.ImageBlockView;
import com.melrovan.review.R;

public class NoteDetailBigImageHolder_ViewBinding implements Unbinder {
  private NoteDetailBigImageHolder target;

  private View view7f1004f0;

  private View view7f100608;

  @UiThread
  public NoteDetailBigImageHolder_ViewBinding(final NoteDetailBigImageHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, so all three views are required.
    target.b_imageView = Utils.findRequiredViewAsType(source, R.id.bigImageViewBlock, "field 'b_imageView'", ImageBlockView.class);
    target.tv_image_block = Utils.findRequiredViewAsType(source, R.id.tv_image_block, "field 'tv_image_block'", TextView.class);
    target.re_block = Utils.findRequiredViewAsType(source, R.id.re_block, "field 're_block'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_click, "method 'onClick' and method 'onLongClick'");
    view7f1004f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The long-click listener is plain, not debounced. It passes the holder's boolean back, so the
    // holder decides whether the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_block_remind_setting_image, "method 'onRemindSettingClick'");
    view7f100608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemindSettingClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailBigImageHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.b_imageView = null;
    target.tv_image_block = null;
    target.re_block = null;

    // lin_click carries two listeners, so both are removed before its reference is dropped.
    view7f1004f0.setOnClickListener(null);
    view7f1004f0.setOnLongClickListener(null);
    view7f1004f0 = null;
    view7f100608.setOnClickListener(null);
    view7f100608 = null;
  }
}
