// Generated code from Butter Knife. Do not modify!
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melrovan.review.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the single bound text view of a TagSortHolder and can clear it once.
 */
public class TagSortHolder_ViewBinding implements Unbinder {
  private TagSortHolder target;

  @UiThread
  public TagSortHolder_ViewBinding(TagSortHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id, or if that view is not a
    // TextView.
    target.tv_ana_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_ana_detail_title, "field 'tv_ana_detail_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSortHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ana_detail_title = null;
  }
}
