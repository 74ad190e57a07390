// Generated code from Butter Knife. Do not modify!
package com.jj.reviewnote.mvp.ui.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melrovan.review.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AuthorSellListActivity.recyclerView to the R.id.rv_content view on construction, and
 * unbind clears it again.
 */
public class AuthorSellListActivity_ViewBinding implements Unbinder {
  private AuthorSellListActivity target;

  @UiThread
  public AuthorSellListActivity_ViewBinding(AuthorSellListActivity target) {
    // With no source view given, the window's decor view is the search root, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorSellListActivity_ViewBinding(AuthorSellListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rv_content is missing or is not a RecyclerView; the quoted
    // field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorSellListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
