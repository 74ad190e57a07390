/*
 * Connects a FNeedDooneFragment to the views of its inflated layout. The constructor finds each
 * required view by id inside source, casts it and stores it in the fragment's fields. It also
 * attaches debounced click listeners that forward to the fragment's handler methods. Views that
 * carry a listener are kept in this object's own fields as well, so unbind can detach those
 * listeners later. The constructor needs the layout to exist already. unbind may run only once,
 * and afterwards every view field it set on the fragment is null again.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.BottomSelectView;
import com.melrovan.review.R;

/**
 * One instance serves one fragment and its view tree, from construction until unbind.
 */
public class FNeedDooneFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings are already cleared, so a second
   * unbind throws.
   */
  private FNeedDooneFragment target;

  /**
   * Each of these view fields holds the same object its click handler is attached to, kept only so
   * unbind can remove the listener.
   */
  private View tvRemindMessageFastView;

  private View fvSwitchShowFilterView;

  private View reDelayBottomRemindView;

  private View tvCompleteTextView;

  /**
   * lin_result_fast and the three views after it have no matching field on the fragment, so this
   * reference is the only hold kept on them.
   */
  private View linResultFastView;

  private View rightRemindMsgView;

  private View linCenterView;

  private View linToHomeTestView;

  /**
   * When an id is missing from source, findRequiredView fails with an exception whose message uses
   * the description string, naming the field or method. A layout that drops one of these ids
   * therefore breaks construction instead of leaving a null field.
   */
  @UiThread
  public FNeedDooneFragment_ViewBinding(final FNeedDooneFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so a single lookup serves
    // both.
    View view;
    target.re_home_need_no_cleck = Utils.findRequiredViewAsType(source, R.id.re_home_need_no_cleck, "field 're_home_need_no_cleck'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.rv_fast = Utils.findRequiredViewAsType(source, R.id.rv_fast, "field 'rv_fast'", RecyclerView.class);
    target.rv_fast_to_note = Utils.findRequiredViewAsType(source, R.id.rv_fast_to_note, "field 'rv_fast_to_note'", RecyclerView.class);
    // Looked up once as a plain View and then cast, so the fragment field and the click listener
    // get the same instance.
    view = Utils.findRequiredView(source, R.id.tv_remind_message_fast, "field 'tv_remind_message_fast' and method 'showHowToAddFast'");
    target.tv_remind_message_fast = Utils.castView(view, R.id.tv_remind_message_fast, "field 'tv_remind_message_fast'", TextView.class);
    tvRemindMessageFastView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run. A fast double tap therefore reaches showHowToAddFast only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHowToAddFast(p0);
      }
    });
    target.tv_my_remind_message = Utils.findRequiredViewAsType(source, R.id.tv_my_remind_message, "field 'tv_my_remind_message'", TextView.class);
    // iv_iamge is bound to the re_show view without a type cast, so it holds a plain View.
    target.iv_iamge = Utils.findRequiredView(source, R.id.re_show, "field 'iv_iamge'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The id fv_switch_show_filter_note differs from the field name fv_switch_show_filter. The
    // description names the field so that a failed lookup reports which field it was.
    view = Utils.findRequiredView(source, R.id.fv_switch_show_filter_note, "field 'fv_switch_show_filter' and method 'showFilterNoteDia'");
    target.fv_switch_show_filter = Utils.castView(view, R.id.fv_switch_show_filter_note, "field 'fv_switch_show_filter'", FloatingActionButton.class);
    fvSwitchShowFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterNoteDia(p0);
      }
    });
    target.bsv_home = Utils.findRequiredViewAsType(source, R.id.bsv_home, "field 'bsv_home'", BottomSelectView.class);
    target.iv_show_center = Utils.findRequiredViewAsType(source, R.id.iv_show_center, "field 'iv_show_center'", ImageView.class);
    target.tv_home_remind_top = Utils.findRequiredViewAsType(source, R.id.tv_home_remind_top, "field 'tv_home_remind_top'", TextView.class);
    target.tv_home_top_remind_msg = Utils.findRequiredViewAsType(source, R.id.tv_home_top_remind_msg, "field 'tv_home_top_remind_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_delay_bottom_remind, "field 're_delay_bottom_remind' and method 'addDelayNote2'");
    target.re_delay_bottom_remind = Utils.castView(view, R.id.re_delay_bottom_remind, "field 're_delay_bottom_remind'", RelativeLayout.class);
    reDelayBottomRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDelayNote2(p0);
      }
    });
    target.tv_text_msg = Utils.findRequiredViewAsType(source, R.id.tv_text_msg, "field 'tv_text_msg'", TextView.class);
    target.cv_content_result = Utils.findRequiredViewAsType(source, R.id.cv_content_result, "field 'cv_content_result'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_text, "field 'tv_complete_text' and method 'toCompleteView'");
    target.tv_complete_text = Utils.castView(view, R.id.tv_complete_text, "field 'tv_complete_text'", TextView.class);
    tvCompleteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCompleteView(p0);
      }
    });
    // From here on, views are looked up only for their click handlers, and none is stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.lin_result_fast, "method 'showTestResult'");
    linResultFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTestResult(p0);
      }
    });
    // right_remind_msg calls addDelayNote, while re_delay_bottom_remind above calls addDelayNote2.
    // The two are separate handler methods on the fragment.
    view = Utils.findRequiredView(source, R.id.right_remind_msg, "method 'addDelayNote'");
    rightRemindMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDelayNote(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_center, "method 'showTestActivity'");
    linCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTestActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_to_home_test, "method 'toTestView'");
    linToHomeTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTestView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FNeedDooneFragment target = this.target;
    // A repeated call stops here, before reaching the listener fields, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_home_need_no_cleck = null;
    target.recyclerView = null;
    target.rv_fast = null;
    target.rv_fast_to_note = null;
    target.tv_remind_message_fast = null;
    target.tv_my_remind_message = null;
    target.iv_iamge = null;
    target.swipeRefreshLayout = null;
    target.fv_switch_show_filter = null;
    target.bsv_home = null;
    target.iv_show_center = null;
    target.tv_home_remind_top = null;
    target.tv_home_top_remind_msg = null;
    target.re_delay_bottom_remind = null;
    target.tv_text_msg = null;
    target.cv_content_result = null;
    target.tv_complete_text = null;

    // Each listener is removed before its reference is dropped. In the reverse order there would
    // be nothing left to call setOnClickListener(null) on.
    tvRemindMessageFastView.setOnClickListener(null);
    tvRemindMessageFastView = null;
    fvSwitchShowFilterView.setOnClickListener(null);
    fvSwitchShowFilterView = null;
    reDelayBottomRemindView.setOnClickListener(null);
    reDelayBottomRemindView = null;
    tvCompleteTextView.setOnClickListener(null);
    tvCompleteTextView = null;
    linResultFastView.setOnClickListener(null);
    linResultFastView = null;
    rightRemindMsgView.setOnClickListener(null);
    rightRemindMsgView = null;
    linCenterView.setOnClickListener(null);
    linCenterView = null;
    linToHomeTestView.setOnClickListener(null);
    linToHomeTestView = null;
  }
}
