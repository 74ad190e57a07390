/*
 * Finds the group title and content EditTexts of a GroupCreatActivity by id and stores them in its
 * fields. unbind nulls those fields. There are no click bindings, so unbind only clears the two
 * fields, and it throws if called a second time.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class GroupCreatActivity_ViewBinding implements Unbinder {
  private GroupCreatActivity target;

  @UiThread
  public GroupCreatActivity_ViewBinding(GroupCreatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCreatActivity_ViewBinding(GroupCreatActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or is not an EditText, so saveGroup never reads a missing
    // field.
    target.et_group_title = Utils.findRequiredViewAsType(source, R.id.et_group_title, "field 'et_group_title'", EditText.class);
    target.et_group_content = Utils.findRequiredViewAsType(source, R.id.et_group_content, "field 'et_group_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied locally so the field can be cleared first while the activity's view fields are still
    // reachable.
    GroupCreatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_group_title = null;
    target.et_group_content = null;
  }
}
