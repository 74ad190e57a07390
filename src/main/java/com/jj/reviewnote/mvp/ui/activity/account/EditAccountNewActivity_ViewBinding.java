/*
 * Binds the account-editing activity's views to its fields and connects six clickable rows to its
 * handler methods, then undoes all of it in unbind. The two-argument constructor looks up each
 * view by id under the source view and assigns five of them to fields of the target. It keeps its
 * own reference to each clicked view so that unbind can detach the listeners later. unbind may run
 * only once after construction, because a second call throws.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class EditAccountNewActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind and is null afterwards. That null is how a repeated
   * unbind is detected.
   */
  private EditAccountNewActivity target;

  /**
   * This is kept only so unbind can remove this row's click listener. The other View fields below
   * play the same role for their rows.
   */
  private View reEditNameView;

  private View editImageView;

  private View reLogOutView;

  private View reEditPasswordView;

  private View reCheckEmailView;

  private View reKillAccountView;

  @UiThread
  public EditAccountNewActivity_ViewBinding(EditAccountNewActivity target) {
    // The window's decor view is the lookup root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAccountNewActivity_ViewBinding(final EditAccountNewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_v_email_statue = Utils.findRequiredViewAsType(source, R.id.tv_v_email_statue, "field 'tv_v_email_statue'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userEmail = Utils.findRequiredViewAsType(source, R.id.tv_userEmail, "field 'tv_userEmail'", TextView.class);
    // The layout id is iv_headImageCrop while the field is iv_headImage. The description string
    // names the field, and that is the text Butter Knife reports if the required view is absent.
    target.iv_headImage = Utils.findRequiredViewAsType(source, R.id.iv_headImageCrop, "field 'iv_headImage'", ImageView.class);
    // This row is both a bound field and a click target, so it is looked up once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.re_edit_name, "field 're_edit_name' and method 'editUserName'");
    target.re_edit_name = Utils.castView(view, R.id.re_edit_name, "field 're_edit_name'", RelativeLayout.class);
    reEditNameView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // editUserName twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_image, "method 'editImage'");
    editImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_log_out, "method 'logOut'");
    reLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_edit_password, "method 'editPwd'");
    reEditPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPwd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_checkEmail, "method 'checkEmail'");
    reCheckEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkEmail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_kill_account, "method 'killAccount'");
    reKillAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.killAccount(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAccountNewActivity target = this.target;
    // The target reference doubles as the bound or unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The flag is cleared before any field or listener is reset, so the binding already counts as
    // released while that work runs.
    this.target = null;

    target.tv_v_email_statue = null;
    target.tv_userName = null;
    target.tv_userEmail = null;
    target.iv_headImage = null;
    target.re_edit_name = null;

    // Each anonymous listener captures the target. Removing the listeners and dropping the views
    // stops the views from keeping the activity reachable.
    reEditNameView.setOnClickListener(null);
    reEditNameView = null;
    editImageView.setOnClickListener(null);
    editImageView = null;
    reLogOutView.setOnClickListener(null);
    reLogOutView = null;
    reEditPasswordView.setOnClickListener(null);
    reEditPasswordView = null;
    reCheckEmailView.setOnClickListener(null);
    reCheckEmailView = null;
    reKillAccountView.setOnClickListener(null);
    reKillAccountView = null;
  }
}
