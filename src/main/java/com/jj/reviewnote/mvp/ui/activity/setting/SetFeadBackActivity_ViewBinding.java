/*
 * Connects SetFeadBackActivity's three text fields to views found by id, and routes taps on the
 * submit button to submitMessage. The button is kept in btnSubmit so unbind can detach its
 * listener. unbind clears target first, so it works once and throws if called again.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetFeadBackActivity_ViewBinding implements Unbinder {

    private SetFeadBackActivity target;
    /**
     * Held only so unbind can remove the click listener, which captures the activity.
     */
    private View btnSubmit;

    @UiThread
    public SetFeadBackActivity_ViewBinding(SetFeadBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetFeadBackActivity_ViewBinding(final SetFeadBackActivity target, View source) {
        this.target = target;

        target.et_contract = Utils.findRequiredViewAsType(source, R.id.et_contract, "field 'et_contract'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_feedback_title = Utils.findRequiredViewAsType(source, R.id.tv_feedback_title, "field 'tv_feedback_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitMessage'");
        btnSubmit = view;
        // DebouncingOnClickListener filters out rapid repeated taps, so they don't each trigger
        // submitMessage.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitMessage(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SetFeadBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_contract = null;
        target.et_content = null;
        target.tv_feedback_title = null;

        // Removing the listener stops the button from keeping the unbound activity reachable.
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
    }
}
