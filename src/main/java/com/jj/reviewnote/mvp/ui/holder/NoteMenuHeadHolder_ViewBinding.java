/*
 * Binds the menu header holder: it finds the three icon views and three label views and assigns
 * them to the holder's fields. It then attaches a debouncing click listener to each of the three
 * action areas, calling the matching onItemClick1, 2 or 3 with the tapped view. The action views
 * are kept in three private fields because the holder has no fields for them, and unbind needs
 * them to remove the listeners. unbind clears the holder reference first, so it works only once.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteMenuHeadHolder_ViewBinding implements Unbinder {
  private NoteMenuHeadHolder target;

  /**
   * Held only for unbind; the holder itself never receives this view.
   */
  private View linAction1View;

  private View linAction2View;

  private View linAction3View;

  @UiThread
  public NoteMenuHeadHolder_ViewBinding(final NoteMenuHeadHolder target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, and the first missing id or wrong type throws IllegalStateException
    // naming the quoted field, leaving later fields unset.
    target.iv_note_menu_1 = Utils.findRequiredViewAsType(source, R.id.iv_note_menu_1, "field 'iv_note_menu_1'", ImageView.class);
    target.tv_menu_data_1 = Utils.findRequiredViewAsType(source, R.id.tv_menu_data_1, "field 'tv_menu_data_1'", TextView.class);
    target.iv_note_menu_2 = Utils.findRequiredViewAsType(source, R.id.iv_note_menu_2, "field 'iv_note_menu_2'", ImageView.class);
    target.tv_menu_data_2 = Utils.findRequiredViewAsType(source, R.id.tv_menu_data_2, "field 'tv_menu_data_2'", TextView.class);
    target.iv_note_menu_3 = Utils.findRequiredViewAsType(source, R.id.iv_note_menu_3, "field 'iv_note_menu_3'", ImageView.class);
    target.tv_menu_data_3 = Utils.findRequiredViewAsType(source, R.id.tv_menu_data_3, "field 'tv_menu_data_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_action_1, "method 'onItemClick1'");
    linAction1View = view;
    // The debouncing listener drops taps that come before the main thread runs the re-enable step
    // posted after the previous tap, so a fast double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_action_2, "method 'onItemClick2'");
    linAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_action_3, "method 'onItemClick3'");
    linAction3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick3(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteMenuHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_note_menu_1 = null;
    target.tv_menu_data_1 = null;
    target.iv_note_menu_2 = null;
    target.tv_menu_data_2 = null;
    target.iv_note_menu_3 = null;
    target.tv_menu_data_3 = null;

    // Removing the listeners drops the anonymous listeners, which hold the holder, from views that
    // may outlive it.
    linAction1View.setOnClickListener(null);
    linAction1View = null;
    linAction2View.setOnClickListener(null);
    linAction2View = null;
    linAction3View.setOnClickListener(null);
    linAction3View = null;
  }
}
