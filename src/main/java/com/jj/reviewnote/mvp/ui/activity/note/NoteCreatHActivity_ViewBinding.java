/*
 * Connects a NoteCreatHActivity to its layout. The constructor finds each required view under a
 * source view, stores ten of them in the activity's fields, and attaches debounced click listeners
 * to eight views that forward to the activity's handlers. The one-argument constructor uses the
 * window's decor view as the source. unbind may be called only once: it drops the target, nulls
 * the activity fields and detaches every listener, and a second call throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class NoteCreatHActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it back to null, which marks the bindings as cleared.
   */
  private NoteCreatHActivity target;

  /**
   * Each viewNNN field keeps one click-bound view so that unbind can remove its listener later,
   * including views that are not stored on the activity.
   */
  private View view2131755309;

  private View view2131755340;

  private View view2131755342;

  private View view2131755339;

  private View view2131755321;

  private View view2131755338;

  private View view2131755312;

  private View view2131755246;

  @UiThread
  public NoteCreatHActivity_ViewBinding(NoteCreatHActivity target) {
    // Lookups search the whole window from the decor view, so the activity's layout must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteCreatHActivity_ViewBinding(final NoteCreatHActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found as a plain View and then cast;
    // the description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.fv_transla, "field 'fv_transla' and method 'translate'");
    target.fv_transla = Utils.castView(view, R.id.fv_transla, "field 'fv_transla'", FloatingActionButton.class);
    view2131755309 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before passing the view to
    // doClick, and doClick calls the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.translate(p0);
      }
    });
    target.tbv_tool = Utils.findRequiredViewAsType(source, R.id.tbv_tool, "field 'tbv_tool'", ToolBottomBarView.class);
    target.re_foot = Utils.findRequiredViewAsType(source, R.id.re_foot, "field 're_foot'", LinearLayout.class);
    // The field name and the layout id differ here, so renaming either one means updating this
    // pair together.
    target.lv_images = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'lv_images'", RecyclerView.class);
    target.tv_note_time = Utils.findRequiredViewAsType(source, R.id.tv_note_time, "field 'tv_note_time'", TextView.class);
    target.lin_rich_tool = Utils.findRequiredViewAsType(source, R.id.lin_rich_tool, "field 'lin_rich_tool'", RichEditorToolView.class);
    view = Utils.findRequiredView(source, R.id.switch_auto, "field 'switch_auto' and method 'switchAutoAdd'");
    target.switch_auto = Utils.castView(view, R.id.switch_auto, "field 'switch_auto'", ImageView.class);
    view2131755340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchAutoAdd(p0);
      }
    });
    target.re_bootom_operate = Utils.findRequiredViewAsType(source, R.id.re_bootom_operate, "field 're_bootom_operate'", RelativeLayout.class);
    target.tv_upload_file_statue = Utils.findRequiredViewAsType(source, R.id.tv_upload_file_statue, "field 'tv_upload_file_statue'", TextView.class);
    target.lin_jp = Utils.findRequiredViewAsType(source, R.id.lin_jp, "field 'lin_jp'", RelativeLayout.class);
    // This view only carries a click handler, so it is kept in this binding and not on the
    // activity.
    view = Utils.findRequiredView(source, R.id.re_fast_link, "method 'fastLinkClick'");
    view2131755342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fastLinkClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_scan, "method 'toPlanScan'");
    view2131755339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPlanScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_rich_tool, "method 'showBottomToolView'");
    view2131755321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBottomToolView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_add_tag, "method 'addNoteTag'");
    view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNoteTag(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_save, "method 'saveNote'");
    view2131755312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNote(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_image, "method 'changBeginTimeClick'");
    view2131755246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changBeginTimeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteCreatHActivity target = this.target;
    // Fails fast on a second unbind, because at that point the activity fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.fv_transla = null;
    target.tbv_tool = null;
    target.re_foot = null;
    target.lv_images = null;
    target.tv_note_time = null;
    target.lin_rich_tool = null;
    target.switch_auto = null;
    target.re_bootom_operate = null;
    target.tv_upload_file_statue = null;
    target.lin_jp = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view2131755309.setOnClickListener(null);
    view2131755309 = null;
    view2131755340.setOnClickListener(null);
    view2131755340 = null;
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
    view2131755339.setOnClickListener(null);
    view2131755339 = null;
    view2131755321.setOnClickListener(null);
    view2131755321 = null;
    view2131755338.setOnClickListener(null);
    view2131755338 = null;
    view2131755312.setOnClickListener(null);
    view2131755312 = null;
    view2131755246.setOnClickListener(null);
    view2131755246 = null;
  }
}
