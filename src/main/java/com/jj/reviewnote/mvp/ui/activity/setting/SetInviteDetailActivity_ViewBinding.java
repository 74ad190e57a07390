/*
 * Binds SetInviteDetailActivity's RecyclerView and hint TextView to views found by id in the given
 * root, and clears both fields on unbind. When only the activity is passed, the root is its decor
 * view. unbind nulls target before the fields, so a second call throws IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SetInviteDetailActivity_ViewBinding implements Unbinder {
    private SetInviteDetailActivity target;

    @UiThread
    public SetInviteDetailActivity_ViewBinding(SetInviteDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetInviteDetailActivity_ViewBinding(SetInviteDetailActivity target, View source) {
        this.target = target;

        // These lookups are required: a missing id or a view of another type fails here instead of
        // leaving a null field.
        target.lv_invite_detail = Utils.findRequiredViewAsType(source, R.id.lv_invite_detail, "field 'lv_invite_detail'", RecyclerView.class);
        target.tv_remind_message = Utils.findRequiredViewAsType(source, R.id.tv_remind_message, "field 'tv_remind_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetInviteDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_invite_detail = null;
        target.tv_remind_message = null;
    }
}
