/*
 * ButterKnife binder for HomeGuiderActivity. The constructor finds the pager, the finish button,
 * the skip text and the indicator under a root view and stores them in the activity's fields. It
 * also attaches debounced click listeners that call enterHomeBtn and enterHome. unbind reverses
 * all of this and may run only once.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeGuiderActivity_ViewBinding implements Unbinder {
  private HomeGuiderActivity target;

  /**
   * btnFunView and skipView are kept only so unbind can remove their click listeners.
   */
  private View btnFunView;

  private View skipView;

  @UiThread
  public HomeGuiderActivity_ViewBinding(HomeGuiderActivity target) {
    // The window's decor view is the root, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeGuiderActivity_ViewBinding(final HomeGuiderActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mPager'", ViewPager.class);
    // A missing id makes findRequiredView throw. The description string names the field and the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_fun, "field 'btn_fun' and method 'enterHomeBtn'");
    target.btn_fun = Utils.castView(view, R.id.btn_fun, "field 'btn_fun'", Button.class);
    btnFunView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHomeBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'textView' and method 'enterHome'");
    target.textView = Utils.castView(view, R.id.skip, "field 'textView'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHome(p0);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGuiderActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.btn_fun = null;
    target.textView = null;
    target.mIndicator = null;

    // Removing the listeners drops their references to the activity along with the cleared fields.
    btnFunView.setOnClickListener(null);
    btnFunView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
