/*
 * Binds views of a HomeTActivity layout to the activity's fields and connects click handlers to
 * its methods, then undoes both in unbind. The constructor looks up each required view by id under
 * source. ButterKnife's required lookups throw if a view is absent or of the wrong type, so the
 * layout must contain every id used here. Each clickable view is also kept in a private field so
 * that unbind can remove its listener. Bind once and unbind once: a second unbind throws.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class HomeTActivity_ViewBinding implements Unbinder {
  private HomeTActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners; the menu rows have no
   * activity field and are reachable only through these references.
   */
  private View ivHeadView;

  private View tvTitleView;

  private View reMenuHomeView;

  private View rePlanView;

  private View reSettingView;

  private View reHomeView;

  private View reTypeView;

  private View reModelView;

  private View reImageView;

  private View reUpdateView;

  private View reMenuHome2View;

  @UiThread
  public HomeTActivity_ViewBinding(HomeTActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTActivity_ViewBinding(final HomeTActivity target, View source) {
    this.target = target;

    View view;
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    // Looked up once as a plain View so the same reference feeds both the typed field and the
    // click listener; the description text appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'accountDetail'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current
    // click has finished being dispatched, which guards against double taps opening things twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountDetail(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mPager'", ViewPager.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_renew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tv_renew'", TextView.class);
    target.iv_atuto_update = Utils.findRequiredViewAsType(source, R.id.iv_atuto_update, "field 'iv_atuto_update'", ImageView.class);
    target.red_menu_view = Utils.findRequiredViewAsType(source, R.id.red_menu_view, "field 'red_menu_view'", ImageView.class);
    target.red_notice_view = Utils.findRequiredViewAsType(source, R.id.red_notice_view, "field 'red_notice_view'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'selectData'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectData(p0);
      }
    });
    // re_menu_home gets only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'showMeanu'");
    reMenuHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMeanu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_plan, "method 'showPlan' and method 'showAnalyse'");
    rePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One click on re_plan runs showPlan and then showAnalyse, always in that order.
        target.showPlan(p0);
        target.showAnalyse(p0);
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
    // target is cleared before anything else, so any later call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views of the bound layout so they can be released with
    // it.
    target.tv_user = null;
    target.iv_head = null;
    target.mDrawerLayout = null;
    target.mPager = null;
    target.tv_update_time = null;
    target.tv_renew = null;
    target.iv_atuto_update = null;
    target.red_menu_view = null;
    target.red_notice_view = null;
    target.tv_title = null;

    // Each listener is removed before its view reference is dropped; otherwise the view would keep
    // an anonymous listener that still holds the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    reMenuHomeView.setOnClickListener(null);
    reMenuHomeView = null;
    rePlanView.setOnClickListener(null);
    rePlanView = null;
    reSettingView.setOnClickListener(null);
    reSettingView = null;
    reHomeView.setOnClickListener(null);
    reHomeView = null;
    reTypeView.setOnClickListener(null);
    reTypeView = null;
    reModelView.setOnClickListener(null);
    reModelView = null;
    reImageView.setOnClickListener(null);
    reImageView = null;
    reUpdateView.setOnClickListener(null);
    reUpdateView = null;
    reMenuHome2View.setOnClickListener(null);
    reMenuHome2View = null;
  }
}
