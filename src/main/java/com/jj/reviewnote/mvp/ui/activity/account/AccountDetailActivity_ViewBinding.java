/*
 * Connects AccountDetailActivity's layout views to its nine fields and sends clicks on re_back and
 * re_edit to back and editProfit. Views are found by id in a source view and cast to each field's
 * type. The two clickable views are kept so unbind can detach their listeners. unbind nulls the
 * target first, so only the first call clears anything and later calls throw.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    private AccountDetailActivity target;

    /**
     * These two views hold the click listeners set below; unbind uses them to remove those
     * listeners.
     */
    private View view7f0a0075;
    private View view7f0a007c;

    @UiThread
    public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
        // Searches the whole window by passing the activity's decor view as the source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is absent or has another type, and the quoted text names
        // the field in that error.
        target.tv_restflow_detail = Utils.findRequiredViewAsType(source, R.id.tv_restflow_detail, "field 'tv_restflow_detail'", TextView.class);
        target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
        target.iv_account2 = Utils.findRequiredViewAsType(source, R.id.iv_account2, "field 'iv_account2'", ImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_begin_use = Utils.findRequiredViewAsType(source, R.id.tv_begin_use, "field 'tv_begin_use'", TextView.class);
        target.tv_all_item = Utils.findRequiredViewAsType(source, R.id.tv_all_item, "field 'tv_all_item'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.iv_headImageCrop = Utils.findRequiredViewAsType(source, R.id.iv_headImageCrop, "field 'iv_headImageCrop'", ImageView.class);
        target.tv_all_percent = Utils.findRequiredViewAsType(source, R.id.tv_all_percent, "field 'tv_all_percent'", TextView.class);
        // re_back and re_edit have click handlers but no fields, so they are found without a cast
        // and kept only for unbinding.
        view = Utils.findRequiredView(source, R.id.re_back, "method 'back'");
        view7f0a0075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_edit, "method 'editProfit'");
        view7f0a007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editProfit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before clearing fields makes any repeated unbind hit the null check
        // and throw.
        AccountDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_restflow_detail = null;
        target.iv_account = null;
        target.iv_account2 = null;
        target.tv_username = null;
        target.tv_begin_use = null;
        target.tv_all_item = null;
        target.tv_price = null;
        target.iv_headImageCrop = null;
        target.tv_all_percent = null;

        // Detaching the listeners drops their reference to the activity, so later clicks cannot
        // reach back or editProfit.
        view7f0a0075.setOnClickListener(null);
        view7f0a0075 = null;
        view7f0a007c.setOnClickListener(null);
        view7f0a007c = null;
    }
}
