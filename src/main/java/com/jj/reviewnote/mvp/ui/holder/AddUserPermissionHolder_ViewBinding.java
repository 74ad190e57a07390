/*
 * Connects an AddUserPermissionHolder to its item view by looking up the required SettingItemView
 * and storing it in sv_8. unbind clears that field, and a second unbind call throws
 * IllegalStateException.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class AddUserPermissionHolder_ViewBinding implements Unbinder {
    private AddUserPermissionHolder target;

    @UiThread
    public AddUserPermissionHolder_ViewBinding(AddUserPermissionHolder target, View source) {
        this.target = target;

        // Throws if the layout lacks sv_8 or if that view is not a SettingItemView.
        target.sv_8 = Utils.findRequiredViewAsType(source, R.id.sv_8, "field 'sv_8'", SettingItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddUserPermissionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sv_8 = null;
    }
}
