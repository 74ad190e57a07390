/*
 * Connects CompleteResultNewActivity to its layout. The constructor finds the four tile views by
 * id, checks that each is a CompleteItemView, and stores them in the activity's fields; clicks on
 * the next button go through a debouncing listener to onNextView. unbind undoes this by nulling
 * the fields and removing the listener, and a second call throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.CompleteItemView;
import com.melrovan.review.R;

public class CompleteResultNewActivity_ViewBinding implements Unbinder {
  private CompleteResultNewActivity target;

  /**
   * Kept so unbind can remove the click listener from the next button.
   */
  private View view2131755275;

  @UiThread
  public CompleteResultNewActivity_ViewBinding(CompleteResultNewActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteResultNewActivity_ViewBinding(final CompleteResultNewActivity target, View source) {
    this.target = target;

    View view;
    target.civ_a = Utils.findRequiredViewAsType(source, R.id.civ_a, "field 'civ_a'", CompleteItemView.class);
    target.civ_b = Utils.findRequiredViewAsType(source, R.id.civ_b, "field 'civ_b'", CompleteItemView.class);
    target.civ_c = Utils.findRequiredViewAsType(source, R.id.civ_c, "field 'civ_c'", CompleteItemView.class);
    target.civ_d = Utils.findRequiredViewAsType(source, R.id.civ_d, "field 'civ_d'", CompleteItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_complete, "method 'onNextView'");
    view2131755275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteResultNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.civ_a = null;
    target.civ_b = null;
    target.civ_c = null;
    target.civ_d = null;

    view2131755275.setOnClickListener(null);
    view2131755275 = null;
  }
}
