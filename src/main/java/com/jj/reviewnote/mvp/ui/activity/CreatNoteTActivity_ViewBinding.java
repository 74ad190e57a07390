/*
 * Binds a CreatNoteTActivity to its views. The constructor fills the activity's eleven view fields
 * from the root and attaches click listeners to six views, each of which calls one activity
 * handler. re_model and tv_note_time are looked up once and serve as both a field and a click
 * target, while re_type, re_save, re_sort_cancel and re_sort_sure are click targets only. The six
 * clicked views are kept in private fields so that unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class CreatNoteTActivity_ViewBinding implements Unbinder {
  private CreatNoteTActivity target;

  private View view2131755133;

  private View view2131755135;

  private View view2131755132;

  private View view2131755126;

  private View view2131755141;

  private View view2131755142;

  @UiThread
  public CreatNoteTActivity_ViewBinding(CreatNoteTActivity target) {
    // The decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatNoteTActivity_ViewBinding(final CreatNoteTActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal_use, "field 'recyclerView'", RecyclerView.class);
    target.tv_change_model = Utils.findRequiredViewAsType(source, R.id.tv_change_model, "field 'tv_change_model'", TextView.class);
    target.tv_change_type = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
    target.et_note_title = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'et_note_title'", EditText.class);
    // The et_content field is bound to the tv_content id, which must resolve to an EditText.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'et_content'", EditText.class);
    // One lookup serves both the re_model field and its click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.re_model, "field 're_model' and method 'showModelPopuWindow'");
    // castView checks the view already found against RelativeLayout instead of searching for it
    // again.
    target.re_model = Utils.castView(view, R.id.re_model, "field 're_model'", RelativeLayout.class);
    view2131755135 = view;
    // ButterKnife's debouncing listener uses one enabled flag shared by all such listeners, so a
    // second click on any bound view is dropped until the first has been dispatched and the flag
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showModelPopuWindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_time, "field 'tv_note_time' and method 'changBeginTimeClick'");
    target.tv_note_time = Utils.castView(view, R.id.tv_note_time, "field 'tv_note_time'", TextView.class);
    view2131755132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changBeginTimeClick(p0);
      }
    });
    target.lin_sortImage = Utils.findRequiredViewAsType(source, R.id.lin_sortImage, "field 'lin_sortImage'", LinearLayout.class);
    target.rv_sortView = Utils.findRequiredViewAsType(source, R.id.rv_sortView, "field 'rv_sortView'", RecyclerView.class);
    target.lin_jp = Utils.findRequiredViewAsType(source, R.id.lin_jp, "field 'lin_jp'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    // re_type has no activity field; the view is kept here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.re_type, "method 'showTypePopuWindow'");
    view2131755133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTypePopuWindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_save, "method 'saveNote'");
    view2131755126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNote(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sort_cancel, "method 'sortCancel'");
    view2131755141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sort_sure, "method 'sortSure'");
    view2131755142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortSure(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatNoteTActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners are removed; both steps only touch
    // views found in the constructor.
    target.recyclerView = null;
    target.tv_change_model = null;
    target.tv_change_type = null;
    target.et_note_title = null;
    target.et_content = null;
    target.re_model = null;
    target.tv_note_time = null;
    target.lin_sortImage = null;
    target.rv_sortView = null;
    target.lin_jp = null;
    target.li_bottom = null;

    // Clearing the listeners releases the anonymous classes that captured the activity.
    view2131755135.setOnClickListener(null);
    view2131755135 = null;
    view2131755132.setOnClickListener(null);
    view2131755132 = null;
    view2131755133.setOnClickListener(null);
    view2131755133 = null;
    view2131755126.setOnClickListener(null);
    view2131755126 = null;
    view2131755141.setOnClickListener(null);
    view2131755141 = null;
    view2131755142.setOnClickListener(null);
    view2131755142 = null;
  }
}
