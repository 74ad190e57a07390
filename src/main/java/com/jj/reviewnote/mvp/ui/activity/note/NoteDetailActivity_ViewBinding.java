/*
 * Connects NoteDetailActivity's annotated fields and click handlers to views found under a source
 * view, and releases them again. The constructor looks up each required view by id and casts it
 * into the activity field. It then installs debounced click listeners and one long-click listener
 * that call the activity's handler methods, and keeps each clickable view so unbind can detach
 * them. unbind clears the fields and listeners and may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  private View showContentView;
  private View positionView;
  private View remeberView;
  private View resizeView;
  private View killBeforeView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or of the wrong type; the quoted text
    // names the field or method in that error message.
    target.toolBottomBarView = Utils.findRequiredViewAsType(source, R.id.tb_block, "field 'toolBottomBarView'", ToolBottomBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_content, "field 'tv_show_content' and method 'showContent'");
    target.tv_show_content = Utils.castView(view, R.id.tv_show_content, "field 'tv_show_content'", TextView.class);
    showContentView = view;
    // The debounced listener drops a rapid repeat click, so a handler such as showContent runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position' and method 'hidClickToBefore'");
    target.tv_position = Utils.castView(view, R.id.tv_position, "field 'tv_position'", TextView.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidClickToBefore(p0);
      }
    });
    target.tv_open_size = Utils.findRequiredViewAsType(source, R.id.tv_open_size, "field 'tv_open_size'", TextView.class);
    target.re_boottom_tool_view = Utils.findRequiredViewAsType(source, R.id.re_boottom_tool_view, "field 're_boottom_tool_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remeber, "field 'tv_remeber', method 'remeberNote', and method 'onTvRemeberLongClick'");
    target.tv_remeber = Utils.castView(view, R.id.tv_remeber, "field 'tv_remeber'", TextView.class);
    remeberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remeberNote(p0);
      }
    });
    // The long click is not debounced; the handler's return value decides whether the press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onTvRemeberLongClick(p0);
      }
    });
    // tv_resize and tv_kill_before have no activity fields; only the views are kept, so unbind can
    // remove their listeners.
    resizeView = Utils.findRequiredView(source, R.id.tv_resize, "method 'reSizeActivity'");
    resizeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSizeActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kill_before, "method 'killBefore'");
    killBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.killBefore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBottomBarView = null;
    target.tv_show_content = null;
    target.tv_position = null;
    target.tv_open_size = null;
    target.re_boottom_tool_view = null;
    target.tv_remeber = null;

    // Removing the listeners stops these views from holding the activity through them.
    showContentView.setOnClickListener(null);
    showContentView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    remeberView.setOnClickListener(null);
    remeberView.setOnLongClickListener(null);
    remeberView = null;
    resizeView.setOnClickListener(null);
    resizeView = null;
    killBeforeView.setOnClickListener(null);
    killBeforeView = null;
  }
}
