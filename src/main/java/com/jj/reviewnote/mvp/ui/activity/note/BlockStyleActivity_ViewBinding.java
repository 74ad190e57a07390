/*
 * ButterKnife binding for the block-style screen. The constructor looks up the color list and the
 * web view into the activity's fields, and wires two clickable views to selectColor and
 * selectBlockHeight. unbind undoes all of this and may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class BlockStyleActivity_ViewBinding implements Unbinder {
  private BlockStyleActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view7f100104;

  private View view7f100103;

  @UiThread
  public BlockStyleActivity_ViewBinding(BlockStyleActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockStyleActivity_ViewBinding(final BlockStyleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_slect_color, "field 'recyclerView'", RecyclerView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.re_noteBlock_image, "method 'selectColor'");
    view7f100104 = view;
    // A debouncing listener ignores taps that arrive too quickly after one another, so a rapid
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectColor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_note_block_text, "method 'selectBlockHeight'");
    view7f100103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBlockHeight(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockStyleActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.web_content = null;

    view7f100104.setOnClickListener(null);
    view7f100104 = null;
    view7f100103.setOnClickListener(null);
    view7f100103 = null;
  }
}
