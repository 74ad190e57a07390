/*
 * Binds the two SettingItemView fields of SetExcelActivity to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. unbind nulls
 * target before the fields, so it works once after construction and throws on a second call.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.SettingItemView;
import com.melrovan.review.R;

public class SetExcelActivity_ViewBinding implements Unbinder {
    private SetExcelActivity target;

    @UiThread
    public SetExcelActivity_ViewBinding(SetExcelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetExcelActivity_ViewBinding(SetExcelActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here instead of
        // leaving a null field.
        target.sv_select_file = Utils.findRequiredViewAsType(source, R.id.sv_select_file, "field 'sv_select_file'", SettingItemView.class);
        target.sv_set_type = Utils.findRequiredViewAsType(source, R.id.sv_set_type, "field 'sv_set_type'", SettingItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetExcelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sv_select_file = null;
        target.sv_set_type = null;
    }
}
