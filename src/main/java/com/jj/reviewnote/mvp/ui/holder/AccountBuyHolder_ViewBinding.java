/*
 * Connects an AccountBuyHolder to its item view. The constructor looks up the six annotated views
 * in source and assigns them to the holder's fields. It also attaches a debounced click listener
 * to the row background that calls onContentClick. unbind reverses this once: it clears the fields
 * and detaches the listener, so the views no longer hold the holder.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AccountBuyHolder_ViewBinding implements Unbinder {
    private AccountBuyHolder target;

    /**
     * Keeps the row background view so unbind can remove the click listener attached to it.
     */
    private View view7f090224;

    @UiThread
    public AccountBuyHolder_ViewBinding(final AccountBuyHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no such id; the message string names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.lin_item_bg, "field 'lin_item_bg' and method 'onContentClick'");
        target.lin_item_bg = Utils.castView(view, R.id.lin_item_bg, "field 'lin_item_bg'", LinearLayout.class);
        view7f090224 = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a double tap does not report the position twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContentClick(p0);
            }
        });
        target.tv_buy_sell_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_sell_name, "field 'tv_buy_sell_name'", TextView.class);
        target.tv_sell_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tv_sell_price'", TextView.class);
        target.tv_per_price = Utils.findRequiredViewAsType(source, R.id.tv_per_price, "field 'tv_per_price'", TextView.class);
        target.tv_sell_sub_message = Utils.findRequiredViewAsType(source, R.id.tv_sell_sub_message, "field 'tv_sell_sub_message'", TextView.class);
        target.tv_top_message = Utils.findRequiredViewAsType(source, R.id.tv_top_message, "field 'tv_top_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountBuyHolder target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lin_item_bg = null;
        target.tv_buy_sell_name = null;
        target.tv_sell_price = null;
        target.tv_per_price = null;
        target.tv_sell_sub_message = null;
        target.tv_top_message = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
    }
}
