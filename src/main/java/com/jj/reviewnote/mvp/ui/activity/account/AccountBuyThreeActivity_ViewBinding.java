/*
 * Connects AccountBuyThreeActivity's layout views to its fields and attaches five click handlers,
 * then undoes both in unbind. The constructor looks up each view by id inside a source view. Views
 * that only feed a field are looked up and cast in one step. Views that also take a click are kept
 * in the view7f0a... fields so unbind can later remove their listeners. unbind clears the target
 * first, so only the first call does work and any later call throws.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class AccountBuyThreeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null marks bindings that are already
     * cleared.
     */
    private AccountBuyThreeActivity target;

    /**
     * Each of these keeps a view that received a click listener in the constructor, so unbind can
     * detach that listener and drop the reference.
     */
    private View view7f0a005c;
    private View view7f0a0096;
    private View view7f0a0289;
    private View view7f0a02c5;
    private View view7f0a02c7;

    @UiThread
    public AccountBuyThreeActivity_ViewBinding(AccountBuyThreeActivity target) {
        // Uses the activity window's decor view as the source, so id lookups search the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBuyThreeActivity_ViewBinding(final AccountBuyThreeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted
        // text names the field in the exception thrown when the view is absent or of another type.
        target.sv_1 = Utils.findRequiredViewAsType(source, R.id.sv_1, "field 'sv_1'", SettingItemView.class);
        target.sv_2 = Utils.findRequiredViewAsType(source, R.id.sv_2, "field 'sv_2'", SettingItemView.class);
        target.sv_3 = Utils.findRequiredViewAsType(source, R.id.sv_3, "field 'sv_3'", SettingItemView.class);
        target.sv_4 = Utils.findRequiredViewAsType(source, R.id.sv_4, "field 'sv_4'", SettingItemView.class);
        target.sv_5 = Utils.findRequiredViewAsType(source, R.id.sv_5, "field 'sv_5'", SettingItemView.class);
        target.sv_6 = Utils.findRequiredViewAsType(source, R.id.sv_6, "field 'sv_6'", SettingItemView.class);
        target.sv_7 = Utils.findRequiredViewAsType(source, R.id.sv_7, "field 'sv_7'", SettingItemView.class);
        target.sv_8 = Utils.findRequiredViewAsType(source, R.id.sv_8, "field 'sv_8'", SettingItemView.class);
        target.sv_9 = Utils.findRequiredViewAsType(source, R.id.sv_9, "field 'sv_9'", SettingItemView.class);
        // The layout id is recycyle while the field is recyclerView; only the id has to match the
        // layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycyle, "field 'recyclerView'", RecyclerView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        // btn_bottom_buy is both a field and a click target, so the view is found once, cast for
        // the field, and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.btn_bottom_buy, "field 'btn_bottom_buy' and method 'payMoney'");
        target.btn_bottom_buy = Utils.castView(view, R.id.btn_bottom_buy, "field 'btn_bottom_buy'", Button.class);
        view7f0a005c = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // reach payMoney twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payMoney(p0);
            }
        });
        // This view has a click handler but no field, so it is only looked up and never cast.
        view = Utils.findRequiredView(source, R.id.tv_remind_data, "method 'showRemindMssage'");
        view7f0a02c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRemindMssage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'finish'");
        view7f0a0096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_free_account, "method 'getFreeAccount'");
        view7f0a0289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFreeAccount(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_his, "method 'toBuyHistory'");
        view7f0a02c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBuyHistory(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the member before any other work means a second
        // unbind fails the null check instead of clearing again.
        AccountBuyThreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the views be released even if the activity object
        // lives on.
        target.sv_1 = null;
        target.sv_2 = null;
        target.sv_3 = null;
        target.sv_4 = null;
        target.sv_5 = null;
        target.sv_6 = null;
        target.sv_7 = null;
        target.sv_8 = null;
        target.sv_9 = null;
        target.recyclerView = null;
        target.progress_bar = null;
        target.btn_bottom_buy = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so
        // clicks after unbind cannot call into it.
        view7f0a005c.setOnClickListener(null);
        view7f0a005c = null;
        view7f0a02c7.setOnClickListener(null);
        view7f0a02c7 = null;
        view7f0a0096.setOnClickListener(null);
        view7f0a0096 = null;
        view7f0a0289.setOnClickListener(null);
        view7f0a0289 = null;
        view7f0a02c5.setOnClickListener(null);
        view7f0a02c5 = null;
    }
}
