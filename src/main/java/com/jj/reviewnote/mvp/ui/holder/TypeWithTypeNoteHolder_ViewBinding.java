/*
 * Connects TypeWithTypeNoteHolder's view fields and row listeners to its item view, and unbind
 * undoes this. The constructor looks up each required view by id and expected type. It also gives
 * the lin_note_content row a debounced click listener that calls toNote and a long-click listener
 * that calls onItemLongClick. unbind works only once: it clears target first, so a second call
 * throws IllegalStateException, and then it nulls every field and detaches both listeners.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeWithTypeNoteHolder_ViewBinding implements Unbinder {
  private TypeWithTypeNoteHolder target;

  /**
   * Keeps the row view so that unbind can remove the listeners set on it.
   */
  private View view2131756619;

  @UiThread
  public TypeWithTypeNoteHolder_ViewBinding(final TypeWithTypeNoteHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is absent or the view has another type. The
    // quoted text names the field in that message.
    target.tv_note_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_title, "field 'tv_note_detail_title'", TextView.class);
    target.tv_note_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_content, "field 'tv_note_detail_content'", TextView.class);
    target.tv_note_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_time, "field 'tv_note_detail_time'", TextView.class);
    target.tv_statue_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue_tag_1'", TextView.class);
    target.tv_statue_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_statue_detail, "field 'tv_statue_tag_2'", TextView.class);
    target.tv_statue_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_statue_detail_2, "field 'tv_statue_tag_3'", TextView.class);
    target.tv_statue_tag_4 = Utils.findRequiredViewAsType(source, R.id.tv_statue_detail_3, "field 'tv_statue_tag_4'", TextView.class);
    target.lin_tag_detail_2 = Utils.findRequiredViewAsType(source, R.id.lin_tag_detail_2, "field 'lin_tag_detail_2'", LinearLayout.class);
    target.re_tag_1 = Utils.findRequiredViewAsType(source, R.id.re_tag_1, "field 're_tag_1'", RelativeLayout.class);
    target.iv_switch_type_tag = Utils.findRequiredViewAsType(source, R.id.iv_switch_type_tag, "field 'iv_switch_type_tag'", ImageView.class);
    // One view serves both handlers, so a single lookup is shared by the two listeners.
    view = Utils.findRequiredView(source, R.id.lin_note_content, "method 'toNote' and method 'onItemLongClick'");
    view2131756619 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so toNote is not fired
    // twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNote(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Passes through the holder's return value, so the holder decides whether the long press
        // is consumed.
        return target.onItemLongClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeWithTypeNoteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_note_detail_title = null;
    target.tv_note_detail_content = null;
    target.tv_note_detail_time = null;
    target.tv_statue_tag_1 = null;
    target.tv_statue_tag_2 = null;
    target.tv_statue_tag_3 = null;
    target.tv_statue_tag_4 = null;
    target.lin_tag_detail_2 = null;
    target.re_tag_1 = null;
    target.iv_switch_type_tag = null;

    // Detaches both listeners so the row view no longer refers to the holder after unbind.
    view2131756619.setOnClickListener(null);
    view2131756619.setOnLongClickListener(null);
    view2131756619 = null;
  }
}
