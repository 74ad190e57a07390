/*
 * Binds the RecyclerView field of a ContractRequestDetailActivity and its two header click
 * handlers, and reverses both in unbind. The constructor assigns recyclerView from the lv_type
 * view. It then attaches debouncing listeners that call back and clickCreatNote. unbind clears
 * target first, nulls the activity's list field and removes both listeners; a second call throws.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class ContractRequestDetailActivity_ViewBinding implements Unbinder {
  private ContractRequestDetailActivity target;

  private View view2131755399;

  private View view2131755422;

  @UiThread
  public ContractRequestDetailActivity_ViewBinding(ContractRequestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractRequestDetailActivity_ViewBinding(final ContractRequestDetailActivity target, View source) {
    this.target = target;

    View view;
    // Checks that the id exists and casts the view to RecyclerView, so a missing view or a view of
    // another class throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.re_menu_home, "method 'back'");
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_subTitleOne, "method 'clickCreatNote'");
    view2131755422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreatNote(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled next, while the activity is still needed to
    // clear its list field.
    ContractRequestDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity holding no view reference after unbinding.
    target.recyclerView = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    view2131755399.setOnClickListener(null);
    view2131755399 = null;
    view2131755422.setOnClickListener(null);
    view2131755422 = null;
  }
}
