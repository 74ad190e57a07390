/*
 * Connects views of a home screen layout to fields of HomeTActivity, routes clicks on thirteen
 * views to its handler methods, and later undoes all of it. Either constructor looks up each
 * required id under a root view (the window's decor view by default), casts it to the field's type
 * and stores it on the activity. For each clickable view it also keeps the view in a private
 * field, so unbind can later remove the listener. unbind must be called once, after binding and
 * before the views are discarded; it nulls the activity's fields and detaches every listener.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myutils.view.HeadView;
import com.jj.reviewnote.app.view.HeadSwitchThreeView;
import com.melrovan.review.R;

public class HomeTActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HomeTActivity target;

  /**
   * Clicked views are held here as well as on the activity because some, such as re_menu_home,
   * have no activity field, and unbind still needs them to clear their listeners.
   */
  private View ivHeadView;

  private View tvTitleView;

  private View reGroupView;

  private View reMenuHomeView;

  private View reSellNoteView;

  private View reSettingView;

  private View reHomeView;

  private View reTypeView;

  private View reModelView;

  private View rePlanView;

  private View reImageView;

  private View reUpdateView;

  private View reMenuHome2View;

  @UiThread
  public HomeTActivity_ViewBinding(HomeTActivity target) {
    // Binds against the whole window, so the content view must already be set; otherwise the
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTActivity_ViewBinding(final HomeTActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup and its listener registration.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different class, and
    // quotes the description string in the message. A layout change therefore shows up here at
    // bind time rather than as a null later.
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    // Looking up once and casting separately lets the same View object serve both as the iv_head
    // field and as the click source kept in ivHeadView.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'accountDetail'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener drops a click that arrives before the main loop has run again after
    // an earlier click, so a quick double tap calls accountDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountDetail(p0);
      }
    });
    // The view found under iv_stu is stored in iv_head0; the id and the field name differ.
    target.iv_head0 = Utils.findRequiredViewAsType(source, R.id.iv_stu, "field 'iv_head0'", ImageView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mPager'", ViewPager.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_renew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tv_renew'", TextView.class);
    target.iv_atuto_update = Utils.findRequiredViewAsType(source, R.id.iv_atuto_update, "field 'iv_atuto_update'", ImageView.class);
    target.iv_sell_note = Utils.findRequiredViewAsType(source, R.id.iv_sell_note, "field 'iv_sell_note'", ImageView.class);
    target.iv_home_setting = Utils.findRequiredViewAsType(source, R.id.iv_home_setting, "field 'iv_home_setting'", ImageView.class);
    target.iv_home_group = Utils.findRequiredViewAsType(source, R.id.iv_home_group, "field 'iv_home_group'", ImageView.class);
    target.iv_home_moudle = Utils.findRequiredViewAsType(source, R.id.iv_home_moudle, "field 'iv_home_moudle'", ImageView.class);
    target.iv_plan = Utils.findRequiredViewAsType(source, R.id.iv_plan, "field 'iv_plan'", ImageView.class);
    target.iv_model = Utils.findRequiredViewAsType(source, R.id.iv_model, "field 'iv_model'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.red_notice_view = Utils.findRequiredViewAsType(source, R.id.red_notice_view, "field 'red_notice_view'", ImageView.class);
    // tv_title is both a field and a click source, so it follows the same lookup, cast and listen
    // steps as iv_head.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'selectData'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_group, "field 're_group' and method 'openGroup'");
    target.re_group = Utils.castView(view, R.id.re_group, "field 're_group'", RelativeLayout.class);
    reGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGroup(p0);
      }
    });
    target.hv_head = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'hv_head'", HeadView.class);
    target.hv_switch = Utils.findRequiredViewAsType(source, R.id.hv_switch, "field 'hv_switch'", HeadSwitchThreeView.class);
    // No field is assigned for re_menu_home; only the click is bound, and reMenuHomeView is the
    // sole reference kept for unbind. The same holds for every view from here to the end of the
    // constructor.
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'showMeanu'");
    reMenuHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMeanu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sell_note, "method 'sellNote'");
    reSellNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sellNote(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_setting, "method 'showSetting'");
    reSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_home, "method 'showHome'");
    reHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_type, "method 'showType'");
    reTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_model, "method 'showModel'");
    reModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showModel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_plan, "method 'showAnalyse'");
    rePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnalyse(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_image, "method 'handleImage'");
    reImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_update, "method 'update'");
    reUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update(p0);
      }
    });
    // re_menu_home2 calls enterContract; the handler name and the id differ.
    view = Utils.findRequiredView(source, R.id.re_menu_home2, "method 'enterContract'");
    reMenuHome2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterContract(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding reads as unbound even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected with the layout even if the
    // activity object lives on.
    target.tv_user = null;
    target.iv_head = null;
    target.iv_head0 = null;
    target.mDrawerLayout = null;
    target.mPager = null;
    target.tv_update_time = null;
    target.tv_renew = null;
    target.iv_atuto_update = null;
    target.iv_sell_note = null;
    target.iv_home_setting = null;
    target.iv_home_group = null;
    target.iv_home_moudle = null;
    target.iv_plan = null;
    target.iv_model = null;
    target.iv_type = null;
    target.iv_home = null;
    target.red_notice_view = null;
    target.tv_title = null;
    target.re_group = null;
    target.hv_head = null;
    target.hv_switch = null;

    // Removing each listener breaks the reference from the view back to the activity, which the
    // anonymous listener holds; the order of these pairs does not matter.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    reGroupView.setOnClickListener(null);
    reGroupView = null;
    reMenuHomeView.setOnClickListener(null);
    reMenuHomeView = null;
    reSellNoteView.setOnClickListener(null);
    reSellNoteView = null;
    reSettingView.setOnClickListener(null);
    reSettingView = null;
    reHomeView.setOnClickListener(null);
    reHomeView = null;
    reTypeView.setOnClickListener(null);
    reTypeView = null;
    reModelView.setOnClickListener(null);
    reModelView = null;
    rePlanView.setOnClickListener(null);
    rePlanView = null;
    reImageView.setOnClickListener(null);
    reImageView = null;
    reUpdateView.setOnClickListener(null);
    reUpdateView = null;
    reMenuHome2View.setOnClickListener(null);
    reMenuHome2View = null;
  }
}
