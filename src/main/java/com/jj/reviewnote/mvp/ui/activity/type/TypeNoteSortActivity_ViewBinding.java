/*
 * Looks up the sort screen's RecyclerView by id, stores it in the activity's field, and nulls that
 * field again on unbind.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class TypeNoteSortActivity_ViewBinding implements Unbinder {
  private TypeNoteSortActivity target;

  @UiThread
  public TypeNoteSortActivity_ViewBinding(TypeNoteSortActivity target) {
    // When no root is given, the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeNoteSortActivity_ViewBinding(TypeNoteSortActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type_note_sort, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeNoteSortActivity target = this.target;
    // unbind works only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
