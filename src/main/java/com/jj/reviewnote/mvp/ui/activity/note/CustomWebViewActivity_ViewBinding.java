// Generated code from Butter Knife. Do not modify!
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melrovan.review.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ll_container of a CustomWebViewActivity and releases it again in unbind.
 */
public class CustomWebViewActivity_ViewBinding implements Unbinder {
  private CustomWebViewActivity target;

  @UiThread
  public CustomWebViewActivity_ViewBinding(CustomWebViewActivity target) {
    // Without a source view, lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomWebViewActivity_ViewBinding(CustomWebViewActivity target, View source) {
    this.target = target;

    // Throws if R.id.ll_container is absent or is not a LinearLayout.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWebViewActivity target = this.target;
    // Calling unbind twice throws. After the first call the activity's field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
  }
}
