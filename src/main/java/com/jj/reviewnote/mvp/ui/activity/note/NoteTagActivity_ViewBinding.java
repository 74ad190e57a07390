/*
 * Connects NoteTagActivity's tag view and its cancel and confirm handlers to views in its layout.
 * The constructor looks up each view and puts a click listener on each button. unbind nulls the
 * field and both listeners, and can run only once.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.TagListView;
import com.melrovan.review.R;

public class NoteTagActivity_ViewBinding implements Unbinder
{
  private NoteTagActivity target;

  /**
   * Each button view is kept only so unbind can remove its listener.
   */
  private View reSortCancelEditContentView;

  private View reSureEditConcentView;

  @UiThread
  public NoteTagActivity_ViewBinding(NoteTagActivity target)
  {
    // With no root given, lookup starts from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteTagActivity_ViewBinding(final NoteTagActivity target, View source)
  {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TagListView; the quoted field name appears
    // in the error.
    target.tv_tag_manager = Utils.findRequiredViewAsType(source, R.id.tv_tag_manager, "field 'tv_tag_manager'", TagListView.class);
    view = Utils.findRequiredView(source, R.id.re_sort_cancel_edit_content, "method 'cancel'");
    reSortCancelEditContentView = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.cancel(p0);
      }
    });
    // The same variable is reused for the second button; its reference is stored first so unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.re_sure_edit_concent, "method 'addNoteTag'");
    reSureEditConcentView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.addNoteTag(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    NoteTagActivity target = this.target;
    // A second call is an error, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag_manager = null;

    // Both listeners are removed before the references are dropped, so neither button calls back
    // into the freed activity.
    reSortCancelEditContentView.setOnClickListener(null);
    reSortCancelEditContentView = null;
    reSureEditConcentView.setOnClickListener(null);
    reSureEditConcentView = null;
  }
}
