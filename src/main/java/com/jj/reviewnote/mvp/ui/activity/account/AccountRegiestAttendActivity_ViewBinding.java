/*
 * Connects AccountRegiestAttendActivity's four text fields to its layout and sends clicks on
 * tv_regiest_attend to regiestAttend. The clickable view is kept so unbind can detach the
 * listener. unbind clears the target first, so only the first call does work.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AccountRegiestAttendActivity_ViewBinding implements Unbinder {
    private AccountRegiestAttendActivity target;

    /**
     * Holds the check-in view that has the click listener, so unbind can remove it.
     */
    private View view7f0a02d7;

    @UiThread
    public AccountRegiestAttendActivity_ViewBinding(AccountRegiestAttendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountRegiestAttendActivity_ViewBinding(final AccountRegiestAttendActivity target, View source) {
        this.target = target;

        View view;
        target.tv_ruleer = Utils.findRequiredViewAsType(source, R.id.tv_ruleer, "field 'tv_ruleer'", TextView.class);
        // tv_regiest_attend is both a field and a click target, so it is found once, cast for the
        // field, and kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_regiest_attend, "field 'tv_regiest_attend' and method 'regiestAttend'");
        target.tv_regiest_attend = Utils.castView(view, R.id.tv_regiest_attend, "field 'tv_regiest_attend'", TextView.class);
        view7f0a02d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.regiestAttend(p0);
            }
        });
        // These lookups come after the listener setup; each throws if its id is absent from the
        // source view.
        target.tv_pro_regiest = Utils.findRequiredViewAsType(source, R.id.tv_pro_regiest, "field 'tv_pro_regiest'", TextView.class);
        target.tv_end_message = Utils.findRequiredViewAsType(source, R.id.tv_end_message, "field 'tv_end_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountRegiestAttendActivity target = this.target;
        // Once target is null, any further unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ruleer = null;
        target.tv_regiest_attend = null;
        target.tv_pro_regiest = null;
        target.tv_end_message = null;

        view7f0a02d7.setOnClickListener(null);
        view7f0a02d7 = null;
    }
}
