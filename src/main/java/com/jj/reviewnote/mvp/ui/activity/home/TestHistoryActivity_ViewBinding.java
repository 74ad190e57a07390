/*
 * Looks up the ViewPager and the HeadSwitchView of TestHistoryActivity by id and stores them in
 * its fields, and clears both fields again in unbind. The one-argument constructor uses the window
 * decor view as the search root.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.HeadSwitchView;
import com.melrovan.review.R;

public class TestHistoryActivity_ViewBinding implements Unbinder {
  private TestHistoryActivity target;

  @UiThread
  public TestHistoryActivity_ViewBinding(TestHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHistoryActivity_ViewBinding(TestHistoryActivity target, View source) {
    this.target = target;

    // The field is named mPager but the id is vp_home, so a lookup error names the field and not
    // the id.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mPager'", ViewPager.class);
    target.hv_switch = Utils.findRequiredViewAsType(source, R.id.hv_switch, "field 'hv_switch'", HeadSwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestHistoryActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.hv_switch = null;
  }
}
