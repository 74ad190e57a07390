// Generated code from Butter Knife. Do not modify!
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jj.reviewnote.app.view.TagListView;
import com.melrovan.review.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import pl.droidsonroids.gif.GifImageView;

/**
 * Connects a NoteTDetailFragment to its inflated layout. The constructor finds each view by id,
 * stores it in the fragment's field and attaches click handlers that call the fragment's methods,
 * and unbind reverses all of it. As an Unbinder, this object is what the fragment calls to release
 * its views.
 */
public class NoteTDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NoteTDetailFragment target;

  /**
   * Each view* field keeps a view that got a click listener, so unbind can detach the listener
   * later. Views bound only to fields are not kept here.
   */
  private View viewIvDownMenu;

  private View viewFvTest;

  private View viewReMoreAction;

  private View viewLinShowThreeAction;

  private View viewIvGoToNoteBag;

  private View viewLinBackYesterday;

  private View viewTvTitleEditCancel;

  private View viewTvTitleEditSure;

  private View viewTvDetailEditNote;

  @UiThread
  public NoteTDetailFragment_ViewBinding(final NoteTDetailFragment target, View source) {
    // Every lookup uses source. A missing id or a view of another type throws at once, with the
    // quoted field or method name in the message, so a layout that loses one of these ids fails
    // here rather than at first use.
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also fills a field.
    View view;
    target.tv_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tv_detail_content'", TextView.class);
    target.lv_images = Utils.findRequiredViewAsType(source, R.id.lv_images, "field 'lv_images'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_note_detail, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names both a field and a method because this view serves both.
    // findRequiredView fetches it untyped, and castView then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_down_menu, "field 'iv_down_menu' and method 'selectType'");
    target.iv_down_menu = Utils.castView(view, R.id.iv_down_menu, "field 'iv_down_menu'", ImageView.class);
    viewIvDownMenu = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step posted by the first
    // one has run on the main thread, so a fast double tap calls selectType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, handed on to the fragment's method.
        target.selectType(p0);
      }
    });
    target.tv_remind_next_day = Utils.findRequiredViewAsType(source, R.id.tv_remind_next_day, "field 'tv_remind_next_day'", TextView.class);
    target.re_show_menu = Utils.findRequiredViewAsType(source, R.id.re_show_menu, "field 're_show_menu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fv_test, "field 'fv_test' and method 'showTestDia'");
    target.fv_test = Utils.castView(view, R.id.fv_test, "field 'fv_test'", FloatingActionButton.class);
    viewFvTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTestDia(p0);
      }
    });
    target.fv_transla = Utils.findRequiredViewAsType(source, R.id.fv_transla, "field 'fv_transla'", FloatingActionButton.class);
    target.note_tag_list = Utils.findRequiredViewAsType(source, R.id.note_tag_list, "field 'note_tag_list'", TagListView.class);
    target.lin_edit_content = Utils.findRequiredViewAsType(source, R.id.lin_edit_content, "field 'lin_edit_content'", LinearLayout.class);
    target.et_edit_content = Utils.findRequiredViewAsType(source, R.id.et_edit_content, "field 'et_edit_content'", EditText.class);
    target.giv_loading = Utils.findRequiredViewAsType(source, R.id.giv_loading, "field 'giv_loading'", GifImageView.class);
    target.re_fast_link = Utils.findRequiredViewAsType(source, R.id.re_fast_link, "field 're_fast_link'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_more_action, "field 're_more_action' and method 'showMoreAction'");
    target.re_more_action = Utils.castView(view, R.id.re_more_action, "field 're_more_action'", RelativeLayout.class);
    viewReMoreAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreAction(p0);
      }
    });
    target.tv_remind_show_hid = Utils.findRequiredViewAsType(source, R.id.tv_remind_show_hid, "field 'tv_remind_show_hid'", TextView.class);
    // Typed as plain View, so any widget with this id is accepted.
    target.re_menu_home = Utils.findRequiredViewAsType(source, R.id.re_menu_home, "field 're_menu_home'", View.class);
    target.re_title_bg_color = Utils.findRequiredViewAsType(source, R.id.re_title_bg_color, "field 're_title_bg_color'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view with only a method binding fills no fragment field. It is kept in a view* field only
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.lin_show_three_action, "method 'switchTitle'");
    viewLinShowThreeAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_to_note_bag, "method 'killSellf'");
    viewIvGoToNoteBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.killSellf(p0);
      }
    });
    // Same pattern: a listener with no field, kept in viewLinBackYesterday for unbind.
    view = Utils.findRequiredView(source, R.id.lin_back_yesterday, "method 'showNoteToActionView'");
    viewLinBackYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNoteToActionView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_edit_cancel, "method 'cancelEditContent'");
    viewTvTitleEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelEditContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_edit_sure, "method 'sureEditContentView'");
    viewTvTitleEditSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureEditContentView(p0);
      }
    });
    // The last listener binding. Each view* field set in this constructor is cleared in unbind in
    // the same order.
    view = Utils.findRequiredView(source, R.id.tv_detail_edit_note, "method 'addThinkMessage'");
    viewTvDetailEditNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addThinkMessage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteTDetailFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so the view tree can be
    // released while the fragment lives on.
    target.tv_detail_content = null;
    target.lv_images = null;
    target.swipeRefreshLayout = null;
    target.iv_down_menu = null;
    target.tv_remind_next_day = null;
    target.re_show_menu = null;
    target.fv_test = null;
    target.fv_transla = null;
    target.note_tag_list = null;
    target.lin_edit_content = null;
    target.et_edit_content = null;
    target.giv_loading = null;
    target.re_fast_link = null;
    target.re_more_action = null;
    target.tv_remind_show_hid = null;
    target.re_menu_home = null;
    target.re_title_bg_color = null;
    target.tv_title = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold the
    // fragment, so leaving them set would keep the fragment reachable from the views.
    viewIvDownMenu.setOnClickListener(null);
    viewIvDownMenu = null;
    viewFvTest.setOnClickListener(null);
    viewFvTest = null;
    viewReMoreAction.setOnClickListener(null);
    viewReMoreAction = null;
    viewLinShowThreeAction.setOnClickListener(null);
    viewLinShowThreeAction = null;
    viewIvGoToNoteBag.setOnClickListener(null);
    viewIvGoToNoteBag = null;
    viewLinBackYesterday.setOnClickListener(null);
    viewLinBackYesterday = null;
    viewTvTitleEditCancel.setOnClickListener(null);
    viewTvTitleEditCancel = null;
    viewTvTitleEditSure.setOnClickListener(null);
    viewTvTitleEditSure = null;
    viewTvDetailEditNote.setOnClickListener(null);
    viewTvDetailEditNote = null;
  }
}
